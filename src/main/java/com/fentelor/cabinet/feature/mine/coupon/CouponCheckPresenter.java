/*
 * Loads the coupons usable for a package through the injected user model and reports them to the
 * view. buyCanUseCoupon queues the request through the base presenter's enqueue, using an
 * ApiSubscriber that shows a progress dialog. onNext first stores any token header and then reads
 * the body. Network errors go through the subscriber's own handling and then to the view's
 * showNetWorkError. userModel is set by field injection after construction, so the constructor
 * cannot use it.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CouponCheckPresenter extends BasePresenter<CouponCheckContract.View> implements CouponCheckContract.Presenter {
    @Inject
    IUserModel userModel;

    @Inject
    public CouponCheckPresenter(CouponCheckContract.View view) {
        super(view);
    }

    @Override
    public void buyCanUseCoupon(Long packageId) {
        enqueue(userModel.buyCanUseCoupon(packageId), new ApiSubscriber<Response<BaseResponse<List<CouponBean>>>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(Response<BaseResponse<List<CouponBean>>> response) {
                BaseResponse<List<CouponBean>> baseResponse = response.body();
                // A non-empty token header is saved even when the body is null or carries a
                // failure code.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (null != baseResponse) {
                    // Code 0 means success, and any other code passes the server message to the
                    // view. A null body passes the HTTP status message to the failure callback.
                    if (baseResponse.getCode() == 0) {
                        mView.buyCanUseCouponSuccess(response.body().getData());
                    } else {
                        mView.buyCanUseCouponFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.buyCanUseCouponFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String errorMessage) {
                // The subscriber's default handling runs before the view is told.
                super.handleNetError(errorMessage);
                mView.showNetWorkError(1, errorMessage);
            }
        });
    }
}
