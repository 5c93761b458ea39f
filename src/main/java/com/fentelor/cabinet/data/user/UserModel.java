/*
 * Implements IUserModel by forwarding each call to the UserService given at construction and
 * returning that service's Observable as is. Except for sendValidCode, validateValidCode,
 * validCodeRegisterLogin and login, every method reads SPUtils.getToken() and passes it as the
 * first service argument, followed by the caller's arguments in order. Nothing here subscribes,
 * retries, caches or maps errors, so threading, failures and response checks are the caller's job.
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
import com.fentelor.cabinet.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * The service reference is its only state; the token is not kept here but fetched from SPUtils on
 * every call, so a token stored after login is used by the next call without a new UserModel.
 */
public class UserModel implements IUserModel {

    /**
     * Set once by the constructor and never reassigned; all network work goes through it.
     */
    private UserService mUserService;

    /**
     * A null service is accepted here and only fails, with a NullPointerException, when the first
     * method runs.
     */
    public UserModel(UserService mUserService) {
        this.mUserService = mUserService;
    }

    @Override
    public Observable<BaseResponse> sendValidCode(ValidCodeSendReq req) {
        // No token is passed for this and the next three calls, which forward the caller's
        // argument alone.
        return mUserService.sendValidCode(req);
    }

    @Override
    public Observable<BaseResponse> validateValidCode(String mobile) {
        return mUserService.validateValidCode(mobile);
    }

    @Override
    public Observable<BaseResponse> validCodeRegisterLogin(RegisterLoginReq req) {
        return mUserService.validCodeRegisterLogin(req);
    }

    @Override
    public Observable<BaseResponse> login(AccountPasswordReq req) {
        // This only returns the Observable; storing any token from the reply is left to whoever
        // subscribes.
        return mUserService.login(req);
    }

    @Override
    public Observable<BaseResponse> updatePassword(UpdatePasswordReq req) {
        // The token is read when this method runs, not when the returned Observable is subscribed,
        // so an Observable built earlier and subscribed after a token change still sends the older
        // token.
        return mUserService.updatePassword(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<UserInfoBean>>> getUserInfo() {
        // Adds two fixed arguments, 2 and true, after the token; callers of getUserInfo cannot
        // change them.
        return mUserService.getUserInfo(SPUtils.getToken(), 2, true);
    }

    @Override
    public Observable<Response<BaseResponse>> idCardAuthentication(IdCardReq req) {
        return mUserService.idCardAuthentication(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse>> passportValidate(FileReq req) {
        return mUserService.passportValidate(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<String>>> uploadPic(List<MultipartBody.Part> parts) {
        // Forwards to the service's updatePic, not a method named uploadPic; the part list is
        // passed on as given, empty or not.
        return mUserService.updatePic(SPUtils.getToken(), parts);
    }

    @Override
    public Observable<Response<BaseResponse>> orderList() {
        return mUserService.orderList(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<UserDepositResp>>> userDepositInfo(int cabinetType) {
        // cabinetType is a primitive int here, so unlike the Long variants below it can never be
        // null.
        return mUserService.userDepositInfo(SPUtils.getToken(), cabinetType);
    }

    @Override
    public Observable<Response<BaseResponse<List<PackageBean>>>> userPackages() {
        return mUserService.userPackages(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<List<PackageBean>>>> canBuyPackages() {
        return mUserService.canBuyPackages(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<PackageBean>>>> userBuyPackagePage(BasePageReq req) {
        return mUserService.userBuyPackagePage(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<ChangeRecordBean>>>> changeRecordPage(int pageNum, int pageSize) {
        // Page number and size go to the service as two separate ints, not wrapped in a
        // BasePageReq as in userBuyPackagePage.
        return mUserService.changeRecordPage(SPUtils.getToken(), pageNum, pageSize);
    }

    @Override
    public Observable<Response<BaseResponse<List<CommonProblemBean>>>> commonProblemList(Long cabinetType) {
        // A null cabinetType is forwarded unchanged; advertisingList and userCurrentPackage do the
        // same.
        return mUserService.commonProblemList(SPUtils.getToken(), cabinetType);
    }

    @Override
    public Observable<Response<BaseResponse<List<AdvertisingBean>>>> advertisingList(Long cabinetType) {
        return mUserService.advertisingList(SPUtils.getToken(), cabinetType);
    }

    @Override
    public Observable<Response<BaseResponse<PackageBean>>> userCurrentPackage(Long cabinetType) {
        return mUserService.userCurrentPackage(SPUtils.getToken(), cabinetType);
    }

    @Override
    public Observable<Response<BaseResponse<BatteryBean>>> myBattery() {
        return mUserService.myBattery(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<CouponActivityBean>>>> couponCentrePage(BasePageReq req) {
        return mUserService.couponCentrePage(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse>> getCoupon(Long activityId) {
        // The activity id is forwarded as a Long, so a null reaches the service unchecked.
        return mUserService.getCoupon(SPUtils.getToken(), activityId);
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<CouponBean>>>> userCouponList(BasePageReq req) {
        return mUserService.userCouponList(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<List<CouponBean>>>> buyCanUseCoupon(Long packageId) {
        return mUserService.buyCanUseCoupon(SPUtils.getToken(), packageId);
    }

    @Override
    public Observable<Response<BaseResponse>> freezePackage(Long userCouponId) {
        // freezePackage and unfreezePackage differ only in the service method; both forward
        // their id unchanged.
        return mUserService.freezePackage(SPUtils.getToken(), userCouponId);
    }

    @Override
    public Observable<Response<BaseResponse>> unfreezePackage(Long packageId) {
        return mUserService.unfreezePackage(SPUtils.getToken(), packageId);
    }

    @Override
    public Observable<Response<BaseResponse>> bindMopedOrBattery(InformationBindReq req) {
        // The request goes out as built; if it came from InformationBindReq's two-argument
        // constructor, its mopedNo is still null.
        return mUserService.bindMopedOrBattery(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<CanInviteResp>>> canInvite() {
        return mUserService.canInvite(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<List<InviteFriendBean>>>> inviteLogList() {
        return mUserService.inviteLogList(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<List<CustomerPhoneResp>>>> customerPhone() {
        return mUserService.customerPhone(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse>> backApply(WithdrawReq req) {
        // Nothing here compares the request with amountCanApply before sending it.
        return mUserService.backApply(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<Double>>> amountCanApply() {
        return mUserService.amountCanApply(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<WithdrawRecordBean>>>> applyHistory(BasePageReq req) {
        return mUserService.applyHistory(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<BackStatisResp>>> backStatis(DateSelectReq req) {
        return mUserService.backStatis(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<ReturnCashRecordBean>>>> backStatisPage(DateSelectPageReq req) {
        return mUserService.backStatisPage(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<String>>> getPromotionUrl() {
        return mUserService.getPromotionUrl(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse>> bindPromoter(BindPromoterReq req) {
        return mUserService.bindPromoter(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse<UserInfoBean>>> getUserByIdOrMobile(String idOrMobile) {
        // The same string is sent whether it holds an id or a mobile number; this layer does not
        // tell them apart.
        return mUserService.getUserByIdOrMobile(SPUtils.getToken(), idOrMobile);
    }

    @Override
    public Observable<Response<BaseResponse>> unbind(UnbindBatteryReq req) {
        return mUserService.unbind(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse>> canLogOff() {
        // canLogOff and logOff are independent calls; nothing here makes logOff wait for or check
        // the result of canLogOff.
        return mUserService.canLogOff(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse>> logOff() {
        // The token is sent with the request, and this method does not clear the stored token
        // afterwards.
        return mUserService.logOff(SPUtils.getToken());
    }
}
