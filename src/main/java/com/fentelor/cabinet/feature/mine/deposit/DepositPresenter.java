/*
 * Sends the deposit screen's three requests through the base presenter's enqueue, each with its
 * own ApiSubscriber, and turns every reply into one success or failure call on the view. All three
 * handlers follow the same order: save any token header, report the HTTP message when the body is
 * null, then treat code 0 as success and any other code as a failure that carries the server
 * message. Network errors go to showNetWorkError with 1 rather than to the method's own failure
 * callback.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.BatteryModelBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.resp.UserDepositResp;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class DepositPresenter extends BasePresenter<DepositContract.View> implements DepositContract.Presenter {
    /**
     * The three models are set by field injection after the constructor returns, so they are null
     * inside the constructor and must be filled before any request method is called.
     */
    @Inject
    IUserModel userModel;//用户
    @Inject
    IBikeModel bikeModel;//车
    @Inject
    IPayModel payModel;//支付

    @Inject
    public DepositPresenter(DepositContract.View view) {
        super(view);
    }

    @Override
    public void userDepositInfo(int type) {
        enqueue(userModel.userDepositInfo(type), new ApiSubscriber<Response<BaseResponse<UserDepositResp>>>(mContext) {

            @Override
            public void onNext(Response<BaseResponse<UserDepositResp>> response) {
                BaseResponse<UserDepositResp> info = response.body();
                // The token header is read and saved before the body is checked, so a refreshed
                // token is kept even when the reply is a failure; an absent or empty header leaves
                // the stored token alone.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // Retrofit gives a null body for non-2xx responses. The failure callback then
                // gets the HTTP status message.
                if (info == null) {
                    mView.userDepositInfoFailure(response.message());
                    return;
                }
                // A body that is present still counts as a failure unless its code is exactly 0;
                // for example, code 1 sends the server message to userDepositInfoFailure and
                // ignores the data.
                if (0 == info.getCode()) {
                    mView.userDepositInfoSuccess(info.getData());
                } else {
                    mView.userDepositInfoFailure(info.getMessage());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Transport failures skip userDepositInfoFailure and use the view's generic
                // network error with code 1, after the base handler has run.
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void batteryModelListByOperatorId() {
        enqueue(bikeModel.batteryModelListByOperatorId(), new ApiSubscriber<Response<BaseResponse<List<BatteryModelBean>>>>(mContext) {

            @Override
            public void onNext(Response<BaseResponse<List<BatteryModelBean>>> response) {
                BaseResponse<List<BatteryModelBean>> info = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (info == null) {
                    mView.batteryModelListByOperatorIdFailure(response.message());
                    return;
                }
                if (0 == info.getCode()) {
                    // The list is passed on as it came, so it may be null or empty when the server
                    // sends code 0 without data.
                    mView.batteryModelListByOperatorIdSuccess(response.body().getData());
                } else {
                    mView.batteryModelListByOperatorIdFailure(info.getMessage());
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
    public void depositPay(int paymentSource, int paymentType, Long modelId) {
        // paymentSource is captured from the method argument and handed back with the server's
        // payment string, so the view gets the same source it asked with.
        enqueue(payModel.depositPay(paymentSource, paymentType, modelId), new ApiSubscriber<Response<BaseResponse<String>>>(mContext) {

            @Override
            public void onNext(Response<BaseResponse<String>> response) {
                BaseResponse<String> info = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (info == null) {
                    mView.depositPayFailure(response.message());
                    return;
                }
                if (0 == info.getCode()) {
                    mView.depositPaySuccess(paymentSource, response.body().getData());
                } else {
                    mView.depositPayFailure(info.getMessage());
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
