/*
 * Declares the HTTP endpoints of the user side of the app as a Retrofit interface, covering login
 * and registration, profile and identity checks, packages, coupons, invitations, cash-back and
 * withdrawal, battery binding, deposits and account closing. Each method returns an RxJava
 * Observable that stands for one request. Almost every method takes the caller's token and sends
 * it as a header named "token". validCodeRegisterLogin, login, sendValidCode and validateValidCode
 * take no token. Most methods wrap their result in a Retrofit Response, which exposes the HTTP
 * status and headers. The rest emit only the decoded BaseResponse body.
 */
package com.fentelor.cabinet.data.user;

import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.ChangeRecordBean;
import com.fentelor.cabinet.data.bean.CouponActivityBean;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.bean.InviteFriendBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bean.ReturnCashRecordBean;
import com.fentelor.cabinet.data.bean.WithdrawRecordBean;
import com.fentelor.cabinet.data.req.BindPromoterReq;
import com.fentelor.cabinet.data.req.DateSelectPageReq;
import com.fentelor.cabinet.data.req.DateSelectReq;
import com.fentelor.cabinet.data.req.InformationBindReq;
import com.fentelor.cabinet.data.req.UnbindBatteryReq;
import com.fentelor.cabinet.data.req.WithdrawReq;
import com.fentelor.cabinet.data.resp.BackStatisResp;
import com.fentelor.cabinet.data.resp.CanInviteResp;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.data.resp.UserDepositResp;
import com.fentelor.cabinet.data.user.bean.AccountPasswordReq;
import com.fentelor.cabinet.data.user.bean.AdvertisingBean;
import com.fentelor.cabinet.data.user.bean.CommonProblemBean;
import com.fentelor.cabinet.data.user.bean.FileReq;
import com.fentelor.cabinet.data.user.bean.IdCardReq;
import com.fentelor.cabinet.data.user.bean.RegisterLoginReq;
import com.fentelor.cabinet.data.user.bean.UpdatePasswordReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.data.user.bean.ValidCodeSendReq;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserService {

    /**
     * 用户注册登陆
     *
     * @param bean
     * @return
     */
    @POST("ccbase/user/app/validCode/registerLogin")
    Observable<BaseResponse> validCodeRegisterLogin(@Body RegisterLoginReq bean);

    /**
     * Password login sends an AccountPasswordReq with no token header. The result type is a bare
     * BaseResponse rather than Response<BaseResponse>. Because of that, a non-2xx HTTP status
     * reaches the subscriber as an onError with Retrofit's HttpException instead of as a value.
     * Callers must therefore handle server rejection in the error path, unlike most other methods
     * here. The same holds for validCodeRegisterLogin, updatePassword, sendValidCode and
     * validateValidCode.
     */
    @POST("ccbase/user/login/password_login")
    Observable<BaseResponse> login(@Body AccountPasswordReq bean);

    /**
     * Changes the password of the account that the token belongs to, sending an UpdatePasswordReq
     * body with the old and new passwords. The result is a bare BaseResponse, so a non-2xx status
     * ends the stream with an error. Any business outcome the server reports inside a 2xx body
     * arrives through onNext and must be read from BaseResponse. Re-subscribing to the same
     * Observable posts the change again.
     */
    @POST("ccbase/user/password_edit")
    Observable<BaseResponse> updatePassword(@Header("token") String token, @Body UpdatePasswordReq bean);

    /**
     * 获取当前用户信息
     *
     * @param token
     * @return
     */
    @GET("ccbase/user/getNowUser")
    Observable<Response<BaseResponse<UserInfoBean>>> getUserInfo(@Header("token") String token,
                                                                 @Query("appId") Integer appId,
                                                                 @Query("needRole") Boolean needRole);


    /**
     * 广告列表查询
     *
     * @param token
     * @param operatorId 运营商公司id
     * @return
     */
    @GET("charing-cabinet-market/advertising/show_list")
    Observable<Response<BaseResponse<List<AdvertisingBean>>>> advertisingList(@Header("token") String token,
                                                                              @Query("operatorId") Long operatorId);


    /**
     * 常见问题查询
     *
     * @param token
     * @param operatorId 运营商公司id
     * @return
     */
    @GET("charing-cabinet-market/commonProblem/show_list")
    Observable<Response<BaseResponse<List<CommonProblemBean>>>> commonProblemList(@Header("token") String token,
                                                                                  @Query("operatorId") Long operatorId);

    /**
     * 当前生效套餐：用户使用记录中 --->返回当前生效+当前待生效套餐数组
     *
     * @param token
     * @return
     */
    @POST("charing-cabinet-market/user_package/user_package")
    Observable<Response<BaseResponse<List<PackageBean>>>> userPackages(@Header("token") String token);

    /**
     * 当前生效套餐：用户使用记录中 --->返回当前生效+当前待生效套餐实体
     *
     * @param token
     * @param userId 用户id
     * @return
     */
    @GET("charing-cabinet-market/user_package/refresh")
    Observable<Response<BaseResponse<PackageBean>>> userCurrentPackage(@Header("token") String token,
                                                                       @Query("userId") Long userId);

    /**
     * 可购买的套餐列表
     *
     * @param token
     * @return
     */
    @GET("charing-cabinet-market/package/can_buy_list")
    Observable<Response<BaseResponse<List<PackageBean>>>> canBuyPackages(@Header("token") String token);

    /**
     * 购买过的套餐列表(购买记录)
     *
     * @param token
     * @param bean
     * @return
     */
    @POST("charing-cabinet-order/order/user_buy_package_page")
    Observable<Response<BaseResponse<RecordsPageHelper<PackageBean>>>> userBuyPackagePage(@Header("token") String token,
                                                                                          @Body BasePageReq bean);

    /**
     * 使用记录列表
     *
     * @param token
     * @param pageNo
     * @param pageSize
     */
    @GET("ccbiz/ccRecord/app/page")
    Observable<Response<BaseResponse<RecordsPageHelper<ChangeRecordBean>>>> changeRecordPage(@Header("token") String token,
                                                                                             @Query("pageNo") int pageNo,
                                                                                             @Query("pageSize") int pageSize);

    /**
     * 我的订单列表
     *
     * @param token
     */
    @GET("biz/ccOrder/orderListForApp")
    Observable<Response<BaseResponse>> orderList(@Header("token") String token);

    /**
     * 是否可以邀请好友
     * @param token
     * @return
     */
    @GET("charing-cabinet-market/invite_activity/can_invite")
    Observable<Response<BaseResponse<CanInviteResp>>> canInvite(@Header("token") String token);

    /**
     * 已经邀请好友列表
     * @param token
     * @return
     */
    @POST("charing-cabinet-market/invite_activity/invite_log_user")
    Observable<Response<BaseResponse<List<InviteFriendBean>>>> inviteLogList(@Header("token") String token);

    /**
     * 优惠券列表
     *
     * @param token
     */
    @POST("charing-cabinet-market/user_coupon/user_has")
    Observable<Response<BaseResponse<RecordsPageHelper<CouponBean>>>> userCouponList(@Header("token") String token,
                                                                                     @Body BasePageReq bean);

    /**
     * 可领取的优惠券列表
     *
     * @param token
     */
    @POST("charing-cabinet-market/coupon_activity/coupon_center_page")
    Observable<Response<BaseResponse<RecordsPageHelper<CouponActivityBean>>>> couponCentrePage(@Header("token") String token,
                                                                                               @Body BasePageReq bean);


    /**
     * 优惠券领取
     *
     * @param token
     * @param couponId
     */
    @GET("charing-cabinet-market/coupon_activity/get_coupon")
    Observable<Response<BaseResponse>> getCoupon(@Header("token") String token,
                                                 @Query("activityId") Long couponId);

    /**
     * 购买套餐时可用的优惠券列表
     *
     * @param token
     * @param packageInfoId
     * @return
     */
    @GET("charing-cabinet-market/user_coupon/buy_can_use")
    Observable<Response<BaseResponse<List<CouponBean>>>> buyCanUseCoupon(@Header("token") String token,
                                                                         @Query("packageInfoId") Long packageInfoId);

    /**
     * 换电套餐冻结
     *
     * @param token
     * @param userCouponId
     * @return
     */
    @GET("charing-cabinet-market/user_package/freeze_package")
    Observable<Response<BaseResponse>> freezePackage(@Header("token") String token,
                                                     @Query("userCouponId") Long userCouponId);

    /**
     * 换电套餐解冻
     *
     * @param token
     * @param userPackageId
     * @return
     */
    @GET("charing-cabinet-market/user_package/un_freeze_package")
    Observable<Response<BaseResponse>> unfreezePackage(@Header("token") String token,
                                                       @Query("userPackageId") Long userPackageId);

    /**
     * 各种文件上传
     *
     * @param token 用户token
     * @param parts 文件集合
     * @return
     */
    @POST("ccbase/upload/file")
    @Multipart
    Observable<Response<BaseResponse<String>>> updatePic(@Header("token") String token, @Part List<MultipartBody.Part> parts);


    /**
     * 根据ID或者手机号获取用户信息
     *
     * @param token
     * @param mobile
     * @return
     */
    @GET("ccbase/user/getUserByIdOrMobile")
    Observable<Response<BaseResponse<UserInfoBean>>> getUserByIdOrMobile(@Header("token") String token,
                                                                         @Query("mobile") String mobile);


    /**
     * 绑定推荐人
     *
     * @param token
     * @param req
     * @return
     */
    @POST("ccbase/user/bindPromoter")
    Observable<Response<BaseResponse>> bindPromoter(@Header("token") String token, @Body BindPromoterReq req);


    /**
     * 绑定电池
     *
     * @param token
     * @param req
     * @return
     */
    @POST("ccbiz/business/bindMopedOrBattery")
    Observable<Response<BaseResponse>> bindMopedOrBattery(@Header("token") String token, @Body InformationBindReq req);


    /**
     * 获取推广链接
     *
     * @param token
     * @return
     */
    @GET("ccbase/user/getPromotionUrl")
    Observable<Response<BaseResponse<String>>> getPromotionUrl(@Header("token") String token);


    /**
     * 返现统计
     *
     * @param token
     * @return
     */
    @POST("charing-cabinet-market/promotion_back/back_statis")
    Observable<Response<BaseResponse<BackStatisResp>>> backStatis(@Header("token") String token, @Body DateSelectReq dateSelectReq);


    /**
     * 返现统计
     *
     * @param token
     * @return
     */
    @POST("charing-cabinet-market/promotion_back/back_statis_page")
    Observable<Response<BaseResponse<RecordsPageHelper<ReturnCashRecordBean>>>> backStatisPage(@Header("token") String token, @Body DateSelectPageReq dateSelectReq);


    /**
     * 申请记录
     *
     * @param token
     * @param bean
     * @return
     */
    @POST("charing-cabinet-market/promotion_back/apply_history")
    Observable<Response<BaseResponse<RecordsPageHelper<WithdrawRecordBean>>>> applyHistory(@Header("token") String token, @Body BasePageReq bean);


    /**
     * 判断该账户是否可以注销
     *
     * @param token
     * @return
     */
    @POST("ccbiz/account/canLogOff")
    Observable<Response<BaseResponse>> canLogOff(@Header("token") String token);

    /**
     * 注销
     *
     * @param token
     * @return
     */
    @POST("ccbase/user/logOff")
    Observable<Response<BaseResponse>> logOff(@Header("token") String token);

    /**
     * 解绑
     *
     * @param token
     * @return
     */
    @POST("ccbiz/business/unbind")
    Observable<Response<BaseResponse>> unbind(@Header("token") String token, @Body UnbindBatteryReq req);


    /**
     * 客服电话接口
     *
     * @param token
     * @return
     */
    @GET("charing-cabinet-market/customer_phone/user_show")
    Observable<Response<BaseResponse<List<CustomerPhoneResp>>>> customerPhone(@Header("token") String token);

    /**
     * 申请账户金额
     *
     * @param token
     * @return
     */
    @GET("charing-cabinet-market/promotion_back/amount_can_apply")
    Observable<Response<BaseResponse<Double>>> amountCanApply(@Header("token") String token);

    /**
     * 申请提现
     *
     * @param token
     * @return
     */
    @POST("charing-cabinet-market/promotion_back/back_apply")
    Observable<Response<BaseResponse>> backApply(@Header("token") String token, @Body WithdrawReq bean);


    /**
     * 身份认证
     *
     * @param token
     * @param req
     * @return
     */
    @POST("ccbase/user/validate/idCard")
    Observable<Response<BaseResponse>> idCardAuthentication(@Header("token") String token, @Body IdCardReq req);

    /**
     * 押金状态查看接口
     */
    @GET("charing-cabinet-market/user_deposit/info")
    Observable<Response<BaseResponse<UserDepositResp>>> userDepositInfo(@Header("token") String token, @Query("needModelDetail") int needModelDetail);

    /**
     * Asks the server to send a verification code, with no token header since the user may not be
     * logged in yet. The body is a ValidCodeSendReq. Its path sits under "ccbase/validCode", while
     * validCodeRegisterLogin posts to "ccbase/user/app/validCode/registerLogin", so the two
     * requests go to different paths. The result is a bare BaseResponse: an HTTP failure arrives
     * as onError and the server's own verdict is in the body.
     */
    @POST("ccbase/validCode/send")
    Observable<BaseResponse> sendValidCode(@Body ValidCodeSendReq bean);


    /**
     * 判定短信验证码是否过期
     *
     * @param data 用户手机号
     * @return
     */
    @GET("user/validCode/validate")
    Observable<BaseResponse> validateValidCode(@Query("data") String data);

    /**
     * Fetches the battery data for the token's user as a BatteryBean inside BaseResponse, wrapped
     * in a Retrofit Response. The Observable emits for any HTTP status and errors only when the
     * request cannot complete, such as on a network failure or a body that cannot be decoded. For
     * a non-2xx status, Response.body() is null and the error payload sits in errorBody(). Callers
     * should therefore check isSuccessful() before reading the BatteryBean.
     */
    @GET("ccbiz/ccBattery/app/myBattery")
    Observable<Response<BaseResponse<BatteryBean>>> myBattery(@Header("token") String token);

    /**
     * 身份证件
     *
     * @param token
     * @param req
     * @return
     */
    @POST("ccbase/user/validate/passport")
    Observable<Response<BaseResponse>> passportValidate(@Header("token") String token, @Body FileReq req);
}
