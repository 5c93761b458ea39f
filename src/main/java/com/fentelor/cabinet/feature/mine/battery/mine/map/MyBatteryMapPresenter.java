/*
 * Fetches the user's battery for the map screen and passes the outcome to the view. myBattery
 * hands the user model's call to enqueue with a subscriber that first saves any token header. The
 * subscriber then calls myBatterySuccess when the body's code is 0 and myBatteryFailure otherwise.
 * Network errors go through the base subscriber's handling and then to showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * @desc : 我的电池地图
 */
public class MyBatteryMapPresenter extends BasePresenter<MyBatteryMapContract.View> implements MyBatteryMapContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public MyBatteryMapPresenter(MyBatteryMapContract.View view) {
        super(view);
    }

    /**
     * 我的电池标记地图接口
     */
    @Override
    public void myBattery() {

        enqueue(userModel.myBattery(), new ApiSubscriber<Response<BaseResponse<BatteryBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<BatteryBean>> response) {
                BaseResponse<BatteryBean> baseResponse = response.body();
                // The token header is stored before the body is checked, so a new token is kept
                // even when the call reports a failure code.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // With no body, the failure callback gets the HTTP status message.
                if (baseResponse != null) {
                    // Only code 0 counts as success; any other code passes the server's message,
                    // which may be empty, to the failure callback.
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
