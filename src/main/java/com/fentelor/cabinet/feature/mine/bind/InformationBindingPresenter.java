/*
 * Sends a bind request for the information-binding screen and passes the result to the view.
 * bindMopedOrBattery hands the user model's call to enqueue with a subscriber that first saves a
 * token from the response headers. The subscriber then reports success when the body's code is 0
 * and failure otherwise. Network errors go to showNetWorkError after the base handling.
 */
package com.fentelor.cabinet.feature.mine.bind;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.req.InformationBindReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * @desc : 信息绑定
 */
public class InformationBindingPresenter extends BasePresenter<InformationBindingContract.View> implements InformationBindingContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public InformationBindingPresenter(InformationBindingContract.View view) {
        super(view);
    }

    @Override
    public void bindMopedOrBattery(InformationBindReq req) {
        enqueue(userModel.bindMopedOrBattery(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // A non-empty token header is saved before the body is examined, so it is kept
                // whether the bind succeeds or fails.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // A missing body is reported as a failure with the HTTP status message.
                if (baseResponse != null) {
                    // Success carries no data. Any code other than 0 forwards the body's message,
                    // which the activity replaces with a default text when it is empty.
                    if (baseResponse.getCode() == 0) {
                        mView.bindMopedOrBatterySuccess();
                    } else {
                        mView.bindMopedOrBatteryFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.bindMopedOrBatteryFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String e) {
                super.handleNetError(e);
                mView.showNetWorkError(1, e);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
