/*
 * Loads one page of cabinets through the injected bike model and reports the result to the view.
 * The token header from each response is stored before the body is checked. A body with code 0
 * goes to getCabinetListSuccess with the caller's isRefresh flag; any other code, or a missing
 * body, goes to getCabinetListFailure. Network errors go to showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class CabinetListPresenter extends BasePresenter<CabinetListContract.View> implements CabinetListContract.Presenter {
    private static final String TAG = CabinetListPresenter.class.getSimpleName();
    @Inject
    IBikeModel bikeModel;

    @Inject
    public CabinetListPresenter(CabinetListContract.View view) {
        super(view);
    }

    @Override
    public void cabinetList(int page, int size, String latitude, String longitude,Long operatorId, boolean isRefresh) {
        // An operator id of 0 is passed to the model as null; for example, cabinetList(1, 10, lat,
        // lng, 0L, true) sends null instead of 0.
        enqueue(bikeModel.cabinetPage(SPUtils.getToken(), page, size, latitude, longitude, operatorId == 0 ? null : operatorId),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<CabinetBean>>> response) {
                        BaseResponse<RecordsPageHelper<CabinetBean>> baseResponse = response.body();
                        // The token is saved even when the body is missing or reports an error, so
                        // later requests use the newest token.
                        String newToken = response.headers().get("token");
                        if (!TextUtils.isEmpty(newToken)) {
                            SPUtils.saveToken(newToken);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // getData may be null; the view treats a null page the same as an
                                // empty one.
                                mView.getCabinetListSuccess(response.body().getData(), isRefresh);
                            } else {
                                mView.getCabinetListFailure(baseResponse.getMessage());
                            }
                        } else {
                            // Without a body, the HTTP reason phrase from the response is shown as
                            // the message.
                            mView.getCabinetListFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMessage) {
                        super.handleNetError(errorMessage);
                        mView.showNetWorkError(1, errorMessage);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // Turns on the subscriber's progress dialog for this request.
                        return true;
                    }
                });
    }
}
