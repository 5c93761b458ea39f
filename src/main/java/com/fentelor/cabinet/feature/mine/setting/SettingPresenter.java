/*
 * Runs two server calls through IUserModel, each passed to enqueue with an ApiSubscriber that
 * shows a progress dialog. Every response is handled the same way. A token header is stored if
 * present. Then code 0 calls the success callback, any other code calls the failure callback with
 * the server message, and a null body calls it with the HTTP status message. Network errors reach
 * the view through showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.setting;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 设定.
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void canLogOff() {
        enqueue(userModel.canLogOff(), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(Response<BaseResponse> baseResponseResponse) {
                BaseResponse baseResponse = baseResponseResponse.body();
                // The token is refreshed from the header on every response, including failures,
                // before the body is checked.
                String token = baseResponseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // With a null body the failure callback gets the HTTP status message.
                if (baseResponse != null) {
                    // Only code 0 counts as allowed; for example, code 1 sends the server's
                    // message to canLogOffFailure.
                    switch (baseResponse.getCode()) {
                        case 0:
                            mView.canLogOffSuccess();
                            break;
                        default:
                            mView.canLogOffFailure(baseResponse.getMessage());
                            break;
                    }
                } else {
                    mView.canLogOffFailure(baseResponseResponse.message());
                }
            }

            @Override
            public void handleNetError(String errorMessage) {
                super.handleNetError(errorMessage);
                // Base handling runs first, then the view is told with 1 as the first argument.
                mView.showNetWorkError(1, errorMessage);
            }
        });
    }

    @Override
    public void logOff() {
        enqueue(userModel.logOff(), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(Response<BaseResponse> baseResponseResponse) {
                // Handled exactly like canLogOff, but it reports to the logOff callbacks.
                BaseResponse baseResponse = baseResponseResponse.body();
                String token = baseResponseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (baseResponse != null) {
                    switch (baseResponse.getCode()) {
                        case 0:
                            mView.logOffSuccess();
                            break;
                        default:
                            mView.logOffFailure(baseResponse.getMessage());
                            break;
                    }
                } else {
                    mView.logOffFailure(baseResponseResponse.message());
                }
            }

            @Override
            public void handleNetError(String errorMessage) {
                super.handleNetError(errorMessage);
                // Same network-error path as canLogOff, also with 1 as the first argument.
                mView.showNetWorkError(1, errorMessage);
            }
        });
    }
}
