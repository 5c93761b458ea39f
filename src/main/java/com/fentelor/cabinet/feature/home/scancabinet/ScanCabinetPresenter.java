/*
 * Fetches the scanned cabinet's state using the stored token and routes the result to the view. A
 * non-empty token header in the response replaces the stored token before the body is read. A body
 * with code 0 passes its data, which may still be null, to scanCabinetSuccess, and any other code
 * sends the server message to scanCabinetFailure. Transport errors go to showNetWorkError with
 * type 1, and a progress dialog shows while the call runs.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.resp.ScanCabinetResp;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class ScanCabinetPresenter extends BasePresenter<ScanCabinetContract.View> implements ScanCabinetContract.Presenter {

    @Inject
    IBikeModel bikeModel;

    @Inject
    public ScanCabinetPresenter(ScanCabinetContract.View view) {
        super(view);
    }

    @Override
    public void scanCabinet(CabinetNoReq cabinetNoReq) {
        enqueue(bikeModel.scanCabinet(SPUtils.getToken(), cabinetNoReq), new ApiSubscriber<Response<BaseResponse<ScanCabinetResp>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<ScanCabinetResp>> response) {

                BaseResponse<ScanCabinetResp> res = response.body();
                // Saved whatever the body turns out to be, so even a failed call refreshes the
                // session token.
                String freshToken = response.headers().get("token");
                if (!TextUtils.isEmpty(freshToken)) {
                    SPUtils.saveToken(freshToken);
                }
                // A null body is reported to the view as a failure with the HTTP status message.
                if (res != null) {
                    // This is the envelope's code. The view later switches on a separate code
                    // inside the data.
                    if(res.getCode() == 0) {
                        mView.scanCabinetSuccess(response.body().getData());
                    } else {
                        mView.scanCabinetFailure(res.getMessage());
                    }
                } else {
                    mView.scanCabinetFailure(response.message());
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
