/*
 * Fetches the current user's battery and current package through the injected user model, and
 * reports each outcome to the view. Both requests follow the same path. enqueue runs the call with
 * an ApiSubscriber bound to mContext. Its onNext first stores any "token" response header, then
 * sends a body with code 0 to the success callback and any other body, or a missing one, to the
 * failure callback. Transport errors go through the base handler and then to the view's
 * showNetWorkError. userModel must be injected before either request is made.
 */
package com.fentelor.cabinet.feature.mine.battery.mine;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class MyBatteryPresenter extends BasePresenter<MyBatteryContract.View> implements MyBatteryContract.Presenter{

    @Inject
    IUserModel userModel;

    @Inject
    public MyBatteryPresenter(MyBatteryContract.View view) {
        super(view);
    }

    @Override
    public void myBattery() {
        enqueue(userModel.myBattery(), new ApiSubscriber<Response<BaseResponse<BatteryBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<BatteryBean>> response) {
                BaseResponse<BatteryBean> baseResponse = response.body();
                // The token is stored before the body is examined, so a refreshed token is kept
                // even when the business code reports a failure.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // With a null body (for example, a non-2xx Retrofit response), the failure
                // callback gets the HTTP status message.
                if (baseResponse != null) {
                    // Code 0 is the only success value: for example, a body with code 1 sends its
                    // own message to myBatteryFailure instead of passing on the data.
                    if (baseResponse.getCode() == 0) {
                        mView.myBatterySuccess(response.body().getData());
                    } else {
                        mView.myBatteryFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.myBatteryFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // true asks the subscriber to show a progress dialog while the request is in
                // flight.
                return true;
            }

            @Override
            public void handleNetError(String errorMsg) {
                // The base handling runs first, then the view is told with kind 1 and the same
                // message.
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }
        });
    }

    @Override
    public void userCurrentPackage(Long userId) {
        enqueue(userModel.userCurrentPackage(userId), new ApiSubscriber<Response<BaseResponse<PackageBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<PackageBean>> response) {
                // Same handling as myBattery: header token first, then code 0 goes to success, and
                // other codes or a null body go to failure.
                BaseResponse<PackageBean> baseResponse = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        mView.userCurrentPackageSuccess(response.body().getData());
                    } else {
                        mView.userCurrentPackageFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.userCurrentPackageFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }
        });
    }

}
