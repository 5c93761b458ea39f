/*
 * Sends the three battery requests through the injected model and turns each HTTP response into
 * one view callback. Every call saves any "token" response header, then checks the body, where
 * code 0 means success. Network errors go to the view's generic error display. bikeModel is set by
 * field injection after construction, so the presenter has to come from the injection factory
 * before any request is made.
 */
package com.fentelor.cabinet.feature.home.change;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.req.ScanCabinetReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class ChangeElectricPresenter extends BasePresenter<ChangeElectricContract.View>
        implements ChangeElectricContract.Presenter{

    /**
     * Assigned after the constructor returns, so it is null inside the constructor and in any code
     * the constructor triggers.
     */
    @Inject
    IBikeModel bikeModel;

    @Inject
    public ChangeElectricPresenter(ChangeElectricContract.View view) {
        super(view);
    }

    @Override
    public void lendBattery(ScanCabinetReq req) {
        enqueue(bikeModel.lendBattery(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> subjectResponse) {
                BaseResponse response = subjectResponse.body();
                // A missing header gives null, which TextUtils.isEmpty treats as empty, so the
                // stored token is only replaced when the server sends a new non-empty one.
                String token = subjectResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // A null body, as Retrofit gives for a non-2xx response, passes the HTTP status
                // message to the failure callback.
                if (response!=null) {
                    // Only code 0 is success: code 0 calls lendBatterySuccess, while any other
                    // code, such as 1, sends the body's message to lendBatteryFailure.
                    if (response.getCode()==0)
                        mView.lendBatterySuccess();
                    else
                        mView.lendBatteryFailure(response.getMessage());
                } else {
                    mView.lendBatteryFailure(subjectResponse.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, then the view shows the error with type 1, the
                // same value all three requests pass.
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returning true asks the subscriber to show a progress dialog while the request
                // runs.
                return true;
            }
        });
    }

    @Override
    public void changeBattery(ScanCabinetReq req) {
        enqueue(bikeModel.changeBattery(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> subjectResponse) {
                BaseResponse response = subjectResponse.body();
                // The token is saved before the body is checked, so it is kept even when the
                // change fails.
                String token = subjectResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (response!=null) {
                    if (response.getCode()==0)
                        mView.changeBatterySuccess();
                    else
                        mView.changeBatteryFailure(response.getMessage());
                } else {
                    // As with lending, a null body falls back to the HTTP status message.
                    mView.changeBatteryFailure(subjectResponse.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void returnBattery(CabinetNoReq req) {
        enqueue(bikeModel.returnBattery(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> subjectResponse) {
                BaseResponse response = subjectResponse.body();
                String token = subjectResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (response!=null) {
                    // Only code 0 is success; any other code passes the body's message to
                    // returnBatteryFailure.
                    if (response.getCode()==0)
                        mView.returnBatterySuccess();
                    else
                        mView.returnBatteryFailure(response.getMessage());
                } else {
                    mView.returnBatteryFailure(subjectResponse.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Same error path and type value as the other two requests.
                mView.showNetWorkError(1,message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
