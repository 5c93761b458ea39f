/*
 * Runs the three verification-code requests against the injected user model. Each method builds
 * its request and passes it to enqueue with an ApiSubscriber that shows a progress dialog. The
 * subscriber maps code 0 to the success callback and any other code to the failure callback with
 * the server message, and it reports network errors with type 1. Sending uses the request the
 * caller built. Validation sends a JSON string of mobile and numeric code. Register/login sends a
 * RegisterLoginReq with a device token and converts the response data into a
 * RegisterLoginResponse.
 */
package com.fentelor.cabinet.feature.user.vcode;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.RegisterLoginReq;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;
import com.fentelor.cabinet.data.user.bean.ValidCodeSendReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class VcodeInputPresenter extends BasePresenter<VcodeInputContract.View> implements VcodeInputContract.Presenter {
    private static final String TAG = VcodeInputPresenter.class.getSimpleName();

    @Inject
    IUserModel userModel;

    @Inject
    public VcodeInputPresenter(VcodeInputContract.View view) {
        super(view);
    }

    @Override
    public void sendValidCode(ValidCodeSendReq validCodeSendReq) {
        // Code 0 makes the activity disable resend and start its countdown; any other code only
        // shows the message.
        enqueue(userModel.sendValidCode(validCodeSendReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    mView.sendValidCodeSuccess();
                } else {
                    mView.sendValidCodeFailure(baseResponse.getMessage());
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
    public void validateValidCode(String phone, String validCode) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            // The code is sent as a number, so "012345" goes out as 12345. Input that is not an
            // int makes Integer.valueOf throw NumberFormatException, which the catch below does
            // not cover.
            jsonObject.put("validCode", Integer.valueOf(validCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is built as, for example, {"mobile":"...","validCode":123456}, and that
        // string is what reaches the model.
        String jsonParams = jsonObject.toString();

        enqueue(userModel.validateValidCode(jsonParams), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    mView.validateSuccess();
                } else {
                    mView.validateFailure(baseResponse.getMessage());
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
    public void validCodeRegisterLogin(String phone, String validCode) {

        // The client id stored in SPUtils takes priority. When it is null or empty, the device id
        // is used instead.
        String deviceToken = TextUtils.isEmpty(SPUtils.getClientId()) ? AndroidUtils.getDeviceId(mContext)
                : SPUtils.getClientId();
        RegisterLoginReq registerLoginReq = new RegisterLoginReq(phone, validCode, 1, 3, deviceToken, 2);

        enqueue(userModel.validCodeRegisterLogin(registerLoginReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    Gson gson = new Gson();
                    // getData is serialized back to JSON and parsed again, so whatever form it
                    // holds becomes a RegisterLoginResponse. Missing data yields null, which the
                    // activity checks.
                    RegisterLoginResponse registerLoginResponse = gson.fromJson(gson.toJson(baseResponse.getData()), RegisterLoginResponse.class);
                    mView.validCodeRegisterLoginSuccess(registerLoginResponse);
                } else {
                    mView.validCodeRegisterLoginFailure(baseResponse.getMessage());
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
