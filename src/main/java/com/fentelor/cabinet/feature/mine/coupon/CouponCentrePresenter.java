/*
 * Sends coupon page and coupon claim requests through IUserModel and turns each HTTP response into
 * one callback on the view. Both requests handle responses the same way. A non-empty token header
 * is saved first. Then a body with code 0 counts as success, any other code is a failure carrying
 * the server message, and a missing body is a failure carrying the HTTP status message. Network
 * errors go through the subscriber's own handling and then to showNetWorkError with type 1, not to
 * the failure callbacks.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CouponActivityBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class CouponCentrePresenter extends BasePresenter<CouponCentreContract.View> implements CouponCentreContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public CouponCentrePresenter(CouponCentreContract.View mView) {
        super(mView);
    }


    @Override
    public void couponCentrePage(BasePageReq basePageReq,boolean isFirstLoad) {
        // The subscriber receives the whole Retrofit Response, so the headers and status message
        // stay available next to the body.
        enqueue(userModel.couponCentrePage(basePageReq),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<CouponActivityBean>>>>(mContext) {

                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<CouponActivityBean>>> baseResponse) {
                        BaseResponse<RecordsPageHelper<CouponActivityBean>> response = baseResponse.body();
                        // The token header is saved before the body is checked, so a refreshed
                        // token is kept even when the code signals an error.
                        String token = baseResponse.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }

                        if (response != null) {
                            if (response.getCode() == 0) {
                                // isFirstLoad is captured from the call and handed back so the
                                // view knows whether to clear its list.
                                mView.couponInfoPageSuccess(baseResponse.body().getData(), isFirstLoad);

                            } else {
                                mView.couponInfoPageFailure(response.getMessage());

                            }
                        } else {
                            // A null body, as Retrofit returns for a non-2xx status, reports the
                            // HTTP status message instead.
                            mView.couponInfoPageFailure(baseResponse.message());
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        mView.showNetWorkError(1, message);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }

                });
    }

    @Override
    public void getCoupon(Long id) {
        enqueue(userModel.getCoupon(id), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> baseResponse) {
                BaseResponse response = baseResponse.body();
                String token = baseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }

                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.getCouponSuccess();

                    } else {
                        mView.getCouponFailure(response.getMessage());

                    }
                } else {
                    mView.getCouponFailure(baseResponse.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
