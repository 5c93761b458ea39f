/*
 * Runs the three network calls behind the coupon screen and turns each reply into a View callback.
 * Every call goes through enqueue with an ApiSubscriber that shows a progress dialog and saves any
 * non-empty token response header. It then sends code 0 to the success callback, and any other
 * code or a null body to the failure callback. Network errors go to showNetWorkError with 1
 * instead of the failure callbacks.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class MyCouponPresenter extends BasePresenter<MyCouponContract.View> implements MyCouponContract.Presenter {

    /**
     * Set by MyCouponPresenter_MembersInjector after the constructor runs, so it is null inside
     * the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public MyCouponPresenter(MyCouponContract.View view) {
        super(view);
    }

    @Override
    public void userCouponList(BasePageReq pageReq, boolean isRefresh) {
        enqueue(userModel.userCouponList(pageReq),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<CouponBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<CouponBean>>> response) {
                        BaseResponse<RecordsPageHelper<CouponBean>> baseResponse = response.body();
                        // The token header is saved before the body is checked, so a new token is
                        // kept even from a failed or bodiless reply.
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        // A null body reaches the failure callback with the HTTP status message.
                        if (baseResponse != null) {
                            // Only code 0 counts as success; other codes forward the server
                            // message, which may be empty, and the view then uses its own text.
                            if (baseResponse.getCode() == 0) {
                                mView.userCouponListSuccess(response.body().getData(),isRefresh);
                            } else {
                                mView.userCouponListFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.userCouponListFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        // Network errors call showNetWorkError with 1 instead of
                        // userCouponListFailure.
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // Each of the three calls asks its subscriber to show a progress dialog.
                        return true;
                    }
                });
    }

    @Override
    public void freezePackage(Long userCouponId) {
        enqueue(userModel.freezePackage(userCouponId),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // A success carries no data; the view reloads the list itself.
                                mView.freezePackageSuccess();
                            } else {
                                mView.freezePackageFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.freezePackageFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void myBattery() {
        enqueue(userModel.myBattery(),
                new ApiSubscriber<Response<BaseResponse<BatteryBean>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<BatteryBean>> response) {
                        BaseResponse<BatteryBean> baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // getData may be null when code is 0; the view reads null as no
                                // battery bound.
                                mView.myBatterySuccess(response.body().getData());
                            } else {
                                mView.myBatteryFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.myBatteryFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }
}
