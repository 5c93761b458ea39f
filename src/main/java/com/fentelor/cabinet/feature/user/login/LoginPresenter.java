/*
 * Sends a phone number and password to the user model's login call and reports the outcome to the
 * login view. The request goes to the base presenter's enqueue with an ApiSubscriber. Its onNext
 * sorts the server reply into success or failure, and its network-error hook shows a network error
 * on the view. The subscriber asks for a progress dialog while the call runs.
 */
package com.fentelor.cabinet.feature.user.login;

import com.google.gson.Gson;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.AccountPasswordReq;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;
import com.fentelor.cabinet.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private static final String TAG = "LoginPresenter";

    /**
     * Filled by LoginPresenter_MembersInjector after construction, so it is still null inside the
     * constructor and is only usable once the factory or injector has run.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String phone, String password) {
        AccountPasswordReq req = new AccountPasswordReq();
        req.setAccount(phone);
        req.setPassword(password);
        req.setAppInfo(1);

        enqueue(userModel.login(req), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse response) {
                // A code of 0 counts as success; any other code passes the server message to
                // loginFailure unchanged.
                if (response.getCode() == 0) {
                    // The data is turned back into JSON and parsed again so that whatever generic
                    // object the response carries becomes a typed RegisterLoginResponse.
                    Gson gson = new Gson();
                    String s = gson.toJson(response.getData());

                    RegisterLoginResponse loginResponse = gson.fromJson(s,RegisterLoginResponse.class);

                    mView.loginSuccess(loginResponse);
                } else {
                    mView.loginFailure(response.getMessage());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, then the view is given error type 1 with the same
                // message.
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
