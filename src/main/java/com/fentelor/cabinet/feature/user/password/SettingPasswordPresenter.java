/*
 * Sends a password update through the user model and reports the server reply to the password
 * view. The request goes to the base presenter's enqueue with an ApiSubscriber. Its onNext treats
 * code 0 as success and any other code as failure with the server message. Network errors reach
 * the view as error type 1 after the base handling, and a progress dialog is requested while the
 * call runs.
 */
package com.fentelor.cabinet.feature.user.password;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.UpdatePasswordReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class SettingPasswordPresenter extends BasePresenter<SettingPasswordContract.View> implements SettingPasswordContract.Presenter {

    private static final String TAG = "SettingPasswordPresenter";

    /**
     * Set after construction by SettingPasswordPresenter_MembersInjector, so it is still null
     * inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public SettingPasswordPresenter(SettingPasswordContract.View view) {
        super(view);
    }

    @Override
    public void updatePassword(String phone, String password) {
        UpdatePasswordReq req = new UpdatePasswordReq();
        req.setPassWordOld(phone);
        req.setPassWordNew(password);

        enqueue(userModel.updatePassword(req), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    mView.updatePasswordSuccess();
                } else {
                    mView.updatePasswordFailure(baseResponse.getMessage());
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
