/*
 * Requests one page of alarm records from the maintenance model and reports the result to the
 * view. Each response first saves a non-empty "token" header. After that, body code 0 calls
 * alarmPageSuccess with isRefresh passed through, while any other code or a null body calls
 * alarmPageFailure. Network errors get the base subscriber's handling and then go to
 * showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.AlarmInfoBean;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class FaultAlarmPresenter extends BasePresenter<FaultAlarmContract.View> implements FaultAlarmContract.Presenter {
    @Inject
    IMaintainModel maintainModel;
    @Inject
    public FaultAlarmPresenter(FaultAlarmContract.View view) {
        super(view);
    }

    @Override
    public void alarmPage(int current, int size, String batteryNo, boolean isRefresh) {
        enqueue(maintainModel.alarmPage(current, size, batteryNo), new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<AlarmInfoBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<RecordsPageHelper<AlarmInfoBean>>> responseResponse) {
                BaseResponse<RecordsPageHelper<AlarmInfoBean>> body = responseResponse.body();
                // The token is read before the body checks, so it is saved even when the body is
                // null or the code is nonzero.
                String token = responseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)){
                    SPUtils.saveToken(token);
                }
                // Only code 0 counts as success. A null body fails with the HTTP status message.
                if (body != null){
                    if (body.getCode() == 0){
                        // getData may be null; the fragment treats a null page the same way as an
                        // empty one.
                        mView.alarmPageSuccess(responseResponse.body().getData(),isRefresh);
                    }else {
                        mView.alarmPageFailure(body.getMessage());
                    }

                } else {
                    mView.alarmPageFailure(responseResponse.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorCode) {
                super.handleNetError(errorCode);
                // Runs after the base handling and passes 1 with the error code to the view.
                mView.showNetWorkError(1,errorCode);
            }
        });
    }
}
