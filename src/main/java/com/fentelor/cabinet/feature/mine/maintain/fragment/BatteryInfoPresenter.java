/*
 * Fetches battery detail and per-cell voltages for a device number through IMaintainModel, and
 * reports each result to the view. The two request methods follow the same steps: run the call
 * through enqueue with an ApiSubscriber, store any refreshed token, map code 0 to the success
 * callback and anything else to failure, and send network errors to the view's shared error
 * display.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CellVoltageBean;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class BatteryInfoPresenter extends BasePresenter<BatteryInfoContract.View> implements BatteryInfoContract.Presenter {

    @Inject
    IMaintainModel maintainModel;

    @Inject
    public BatteryInfoPresenter(BatteryInfoContract.View view) {
        super(view);
    }

    @Override
    public void batteryDetail(String deviceNo) {
        // enqueue runs the model's call and routes its result to this subscriber, which also turns
        // on a progress dialog.
        enqueue(maintainModel.batteryDetail(deviceNo), new ApiSubscriber<Response<BaseResponse<BatteryBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<BatteryBean>> response) {
                BaseResponse<BatteryBean> baseResponse = response.body();

                // The token header is saved before the body is checked, so a refreshed token is
                // kept even when the request itself fails.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }

                // A response with no body calls the failure callback with the HTTP status message.
                if (baseResponse != null) {
                    // Only code 0 counts as success. Its data may still be null and is passed on
                    // unchanged.
                    if (baseResponse.getCode() == 0) {
                        mView.batteryDetailSuccess(response.body().getData());
                    } else {
                        mView.batteryDetailFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.batteryDetailFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // The base handling runs first, and then the view shows its network-error display
                // with the fixed argument 1.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Shows a progress dialog for the whole request.
                return true;
            }
        });
    }

    @Override
    public void batteryCellVoltageList(String deviceNo) {
        // Same flow as batteryDetail, with the list type.
        enqueue(maintainModel.batteryCellVoltageList(deviceNo), new ApiSubscriber<Response<BaseResponse<List<CellVoltageBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<List<CellVoltageBean>>> response) {
                BaseResponse<List<CellVoltageBean>> baseResponse = response.body();

                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }

                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        // A null data list reaches the fragment's empty-list branch, which clears
                        // the grid and shows a toast.
                        mView.batteryCellVoltageListSuccess(response.body().getData());
                    } else {
                        mView.batteryCellVoltageListFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.batteryCellVoltageListFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
