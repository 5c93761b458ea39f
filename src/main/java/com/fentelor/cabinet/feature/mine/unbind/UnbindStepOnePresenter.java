/*
 * Runs the two network calls of the unbind flow through the injected user model and reports each
 * outcome to the attached view. Both methods follow one pattern: enqueue the call with an
 * ApiSubscriber, save any token header, then pick success or failure from the body's code. When
 * the body is absent, the HTTP status message is used instead. userModel is set by field injection
 * after construction, so it must not be used inside the constructor.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.req.UnbindBatteryReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class UnbindStepOnePresenter extends BasePresenter<UnbindStepOneContract.View>
        implements UnbindStepOneContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public UnbindStepOnePresenter(UnbindStepOneContract.View view) {
        super(view);
    }

    @Override
    public void getUserByIdOrMobile(String mobile) {
        enqueue(userModel.getUserByIdOrMobile(mobile), new ApiSubscriber<Response<BaseResponse<UserInfoBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<UserInfoBean>> response) {
                BaseResponse<UserInfoBean> bean = response.body();
                // A non-empty token header is saved before the body is checked, so a response with
                // a failing code still refreshes the stored token.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // An empty body triggers the failure callback with the HTTP status message.
                if (bean != null) {
                    // Code 0 is the only success value. Any other code sends the server's message
                    // to the failure callback.
                    if (bean.getCode() == 0) {
                        mView.getUserByIdOrMobileSuccess(response.body().getData());
                    } else {
                        mView.getUserByIdOrMobileFailure(bean.getMessage());
                    }
                } else {
                    mView.getUserByIdOrMobileFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // Turns on the subscriber's progress dialog for this request.
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                // The base handler runs first, then the view is told to show its network-error
                // state.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void unbind(UnbindBatteryReq req) {
        enqueue(userModel.unbind(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse bean = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // Same decision as the lookup: code 0 means the unbind succeeded, any other code
                // passes the server message, and a missing body reports response.message().
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        mView.unbindSuccess();
                    } else {
                        mView.unbindFailure(bean.getMessage());
                    }
                } else {
                    mView.unbindFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
