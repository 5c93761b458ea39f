/*
 * Sends an old and a new password to the user model and reports the server's answer to the view.
 * updatePassword packs both strings into an UpdatePasswordReq and hands the call to enqueue
 * together with an ApiSubscriber. That subscriber maps response code 0 to success, any other code
 * to a failure carrying the server message, and network errors to the view's network-error
 * display. userModel has to be injected before updatePassword runs.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.UpdatePasswordReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;

import javax.inject.Inject;

public class ResetPwdThreePresenter extends BasePresenter<ResetPwdThreeContract.View> implements ResetPwdThreeContract.Presenter {
    private static final String TAG = "ResetPwdThreePresenter";

    @Inject
    IUserModel userModel;

    @Inject
    public ResetPwdThreePresenter(ResetPwdThreeContract.View view) {
        super(view);
    }

    @Override
    public void updatePassword(String passWordOld, String passWordNew) {

        UpdatePasswordReq updatePasswordReq = new UpdatePasswordReq();
        updatePasswordReq.setPassWordOld(passWordOld);
        updatePasswordReq.setPassWordNew(passWordNew);

        // A progress dialog is shown for this call because isShowProgressDialog below returns
        // true.
        enqueue(userModel.updatePassword(updatePasswordReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 0 counts as success; a reply with code 1, for example, passes its
                // message to updatePasswordFailure.
                if (baseResponse.getCode() == 0) {
                    mView.updatePasswordSuccess();
                } else {
                    mView.updatePasswordFailure(baseResponse.getMessage());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base network handling runs first, and then the view is asked to show the
                // error with type 1.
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
