/*
 * Fetches one page of change records from IUserModel and reports it to the View. enqueue runs the
 * call with an ApiSubscriber whose onNext first saves any token header, then routes by body and
 * code to the success or failure callback. Network errors reach the view through showNetWorkError
 * instead.
 */
package com.fentelor.cabinet.feature.home.change.record;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ChangeRecordBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class ChangeRecordPresenter extends BasePresenter<ChangeRecordContract.View> implements ChangeRecordContract.Presenter {
    @Inject
    IUserModel userModel;

    @Inject
    public ChangeRecordPresenter(ChangeRecordContract.View view) {
        super(view);
    }

    @Override
    public void changeRecordPage(int page, int size, boolean isRefresh) {
        enqueue(userModel.changeRecordPage(page, size),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<ChangeRecordBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<ChangeRecordBean>>> baseData) {
                        BaseResponse<RecordsPageHelper<ChangeRecordBean>> baseResponse = baseData.body();
                        // Stored before the body is examined, so a non-empty token header is kept
                        // even when the response reports an error.
                        String tokenStr = baseData.headers().get("token");
                        if (!TextUtils.isEmpty(tokenStr)) {
                            SPUtils.saveToken(tokenStr);
                        }
                        if (baseResponse != null) {
                            // Code 0 is success; any other code passes the body's message to the
                            // failure callback.
                            if (baseResponse.getCode() == 0) {
                                mView.changeRecordPageSuccess(baseData.body().getData(), isRefresh);
                            } else {
                                mView.changeRecordPageFailure(baseResponse.getMessage());
                            }
                        } else {
                            // Retrofit leaves body() null for unsuccessful HTTP responses, so the
                            // HTTP status message is used instead.
                            mView.changeRecordPageFailure(baseData.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // The progress dialog is requested for every call, refreshes included.
                        return true;
                    }
                });
    }
}
