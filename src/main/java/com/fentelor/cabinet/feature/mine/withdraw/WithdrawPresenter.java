/*
 * Sends a withdrawal request through the user model and turns the HTTP response into a view
 * callback. A token in the response headers is stored first. A body with code 0 means success; any
 * other code or a missing body means failure. A network error goes to showNetWorkError, and a
 * progress dialog shows while the call runs.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.req.WithdrawReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    /**
     * Set on the field after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public WithdrawPresenter(WithdrawContract.View view) {
        super(view);
    }

    @Override
    public void backApply(WithdrawReq req) {
        enqueue(userModel.backApply(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // Saved before the body is checked, so a new token is kept even when the
                // application is refused.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        mView.backApplySuccess();
                    } else {
                        mView.backApplyFailure(baseResponse.getMessage());
                    }
                } else {
                    // The empty message makes the activity show its default failure text.
                    mView.backApplyFailure("");
                }
            }

            @Override
            public void handleNetError(String errorStr) {
                super.handleNetError(errorStr);
                // The activity uses this call only to turn its confirm button back on.
                mView.showNetWorkError(1, errorStr);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
