/*
 * Declares the user-account operations the app calls: verification codes and login, profile and
 * identity checks, deposits and packages, coupons, battery binding, invitations, withdrawals and
 * cash-back, and account closing. Each method returns an RxJava Observable that yields the result.
 * sendValidCode, validateValidCode, validCodeRegisterLogin, login and updatePassword yield a bare
 * BaseResponse, while every other method wraps it in a Retrofit Response, so callers of those can
 * also read the HTTP status and headers. UserModel, the implementation shown here, maps each
 * method onto a UserService call and adds the stored token to all but the first four.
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

/**
 * Parameter types are not uniform. userDepositInfo takes a primitive int cabinetType, while
 * commonProblemList, advertisingList and userCurrentPackage take a Long that may be null.
 * changeRecordPage takes page number and size as two ints, whereas userBuyPackagePage,
 * couponCentrePage, userCouponList and applyHistory take a BasePageReq, and backStatisPage takes a
 * DateSelectPageReq. Methods typed with a raw BaseResponse carry no typed payload.
 * getUserByIdOrMobile accepts one string for either an id or a mobile number, and the
 * implementation forwards it unchanged.
 */
public interface IUserModel {

    /**
     * 发送验证码
     *
     * @param req 手机号，手机列表类型等参数
     * @return
     */
    Observable<BaseResponse> sendValidCode(ValidCodeSendReq req);

    /**
     * 验证验证码接口
     *
     * @param mobile 手机号
     * @return
     */
    Observable<BaseResponse> validateValidCode(String mobile);

    /**
     * 验证码登录
     *
     * @param req 验证码登录接口
     * @return
     */
    Observable<BaseResponse> validCodeRegisterLogin(RegisterLoginReq req);

    /**
     * 密码登录
     *
     * @param req 密码登录接口
     * @return
     */
    Observable<BaseResponse> login(AccountPasswordReq req);

    /**
     * 设置/修改密码
     *
     * @param req
     * @return
     */
    Observable<BaseResponse> updatePassword(UpdatePasswordReq req);

    /**
     * 查询用户信息
     *
     * @return
     */
    Observable<Response<BaseResponse<UserInfoBean>>> getUserInfo();

    /**
     * 实名认证
     *
     * @return
     */
    Observable<Response<BaseResponse>> idCardAuthentication(IdCardReq req);

    /**
     * 护照认证
     *
     * @return
     */
    Observable<Response<BaseResponse>> passportValidate(FileReq req);

    /**
     * 身份证上传
     *
     * @param parts
     * @return
     */
    Observable<Response<BaseResponse<String>>> uploadPic(List<MultipartBody.Part> parts);

    /**
     * 查询用户扫码记录
     *
     * @return
     */
    Observable<Response<BaseResponse>> orderList();

    /**
     * 查询用户押金信息
     *
     * @return
     */
    Observable<Response<BaseResponse<UserDepositResp>>> userDepositInfo(int cabinetType);

    /**
     * 我的套餐
     *
     * @return
     */
    Observable<Response<BaseResponse<List<PackageBean>>>> userPackages();

    /**
     * 可购买套餐
     *
     * @return
     */
    Observable<Response<BaseResponse<List<PackageBean>>>> canBuyPackages();

    /**
     * 已购买套餐分页
     *
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<PackageBean>>>> userBuyPackagePage(BasePageReq req);

    /**
     * 查询换电记录
     *
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<ChangeRecordBean>>>> changeRecordPage(int pageNum, int pageSize);

    /**
     * 常见问题
     *
     * @param cabinetType
     * @return
     */
    Observable<Response<BaseResponse<List<CommonProblemBean>>>> commonProblemList(Long cabinetType);

    /**
     * 广告条列表
     *
     * @param cabinetType
     * @return
     */
    Observable<Response<BaseResponse<List<AdvertisingBean>>>> advertisingList(Long cabinetType);

    /**
     * 查询当前的套餐（正在使用的）
     *
     * @param cabinetType
     * @return
     */
    Observable<Response<BaseResponse<PackageBean>>> userCurrentPackage(Long cabinetType);

    /**
     * 我的电池
     *
     * @return
     */
    Observable<Response<BaseResponse<BatteryBean>>> myBattery();

    /**
     * 领取优惠券 活动分页
     *
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<CouponActivityBean>>>> couponCentrePage(BasePageReq req);

    /**
     * 领取优惠券
     *
     * @param activityId 活动id
     * @return
     */
    Observable<Response<BaseResponse>> getCoupon(Long activityId);

    /**
     * 我的优惠券---分页
     *
     * @param req 分页数据
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<CouponBean>>>> userCouponList(BasePageReq req);

    /**
     * 购买套餐可用的优惠券列表
     *
     * @param packageId
     * @return
     */
    Observable<Response<BaseResponse<List<CouponBean>>>> buyCanUseCoupon(Long packageId);

    /**
     * 冻结套餐
     *
     * @param userCouponId
     * @return
     */
    Observable<Response<BaseResponse>> freezePackage(Long userCouponId);

    /**
     * 解冻套餐
     *
     * @param packageId
     * @return
     */
    Observable<Response<BaseResponse>> unfreezePackage(Long packageId);

    /**
     * 绑定电动车和电池
     *
     * @param req 绑定信息
     * @return
     */
    Observable<Response<BaseResponse>> bindMopedOrBattery(InformationBindReq req);

    /**
     * 是否可以邀请好友
     *
     * @return
     */
    Observable<Response<BaseResponse<CanInviteResp>>> canInvite();

    /**
     * 邀请列表
     *
     * @return
     */
    Observable<Response<BaseResponse<List<InviteFriendBean>>>> inviteLogList();

    /**
     * 客服电话
     *
     * @return
     */
    Observable<Response<BaseResponse<List<CustomerPhoneResp>>>> customerPhone();

    /**
     * 提现申请
     *
     * @param req 提现申请参数
     * @return
     */
    Observable<Response<BaseResponse>> backApply(WithdrawReq req);

    /**
     * 获取已解锁的可提现金额
     *
     * @return
     */
    Observable<Response<BaseResponse<Double>>> amountCanApply();

    /**
     * 提现记录分页
     *
     * @param req
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<WithdrawRecordBean>>>> applyHistory(BasePageReq req);

    /**
     * 返现记录日时间统计
     *
     * @param req
     * @return
     */
    Observable<Response<BaseResponse<BackStatisResp>>> backStatis(DateSelectReq req);

    /**
     * 返现记录
     *
     * @param req
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<ReturnCashRecordBean>>>> backStatisPage(DateSelectPageReq req);

    /**
     * 获取推广链接
     *
     * @return
     */
    Observable<Response<BaseResponse<String>>> getPromotionUrl();

    /**
     * 绑定推广人
     *
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> bindPromoter(BindPromoterReq req);

    /**
     * 更具id 或 mobile 获取用户信息
     *
     * @param idOrMobile
     * @return
     */
    Observable<Response<BaseResponse<UserInfoBean>>> getUserByIdOrMobile(String idOrMobile);

    /**
     * 电池解绑
     *
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> unbind(UnbindBatteryReq req);

    /**
     * 判断用户是否可以注销用户
     *
     * @return
     */
    Observable<Response<BaseResponse>> canLogOff();

    /**
     * 注销用户
     *
     * @return
     */
    Observable<Response<BaseResponse>> logOff();
}
