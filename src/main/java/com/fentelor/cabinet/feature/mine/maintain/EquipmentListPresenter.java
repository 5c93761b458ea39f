/*
 * Sends a page query for cabinets to the injected model and turns the reply into a view callback.
 * The ApiSubscriber's onNext first stores any token in the response header, then calls
 * equipmentPageSuccess with the page data and the caller's isRefresh flag when the body's code is
 * 0, and equipmentPageFailure otherwise. Network errors also reach the view through
 * showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter of the maintained cabinet list: loads one page of cabinets near a point.
 */
public class EquipmentListPresenter extends BasePresenter<EquipmentListContract.View> implements EquipmentListContract.Presenter {
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IMaintainModel maintainModel;

    @Inject
    public EquipmentListPresenter(EquipmentListContract.View view) {
        super(view);
    }

    @Override
    public void equipmentPage(int page, int pageSize, double latitude, double longitude, String cabinetNo, boolean isRefresh) {
        enqueue(maintainModel.equipmentPage(page, pageSize, latitude, longitude, cabinetNo), new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<RecordsPageHelper<CabinetBean>>> response) {
                BaseResponse<RecordsPageHelper<CabinetBean>> body = response.body();
                // The header token is saved even when the body reports an error.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (body != null) {
                    // Code 0 means success; any other code passes the server's message to the
                    // view.
                    if (body.getCode() == 0) {
                        mView.equipmentPageSuccess(body.getData(), isRefresh);
                    } else {
                        mView.equipmentPageFailure(body.getMessage());
                    }
                } else {
                    // Retrofit gives no body for a non-2xx status, so the HTTP status message is
                    // shown instead.
                    mView.equipmentPageFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // The default handling in super runs first, then the view is told as well.
                mView.showNetWorkError(1, message);
            }
        });
    }
}
