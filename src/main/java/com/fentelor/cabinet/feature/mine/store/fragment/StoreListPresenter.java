/*
 * Fetches one page of stores and reports the result to the view. storeList sends the saved token,
 * page, size, coordinates and operator id through bikeModel, and saves any new token from the
 * response header. It then calls getStoreListSuccess on code 0 and getStoreListFailure otherwise,
 * while network errors go to showNetWorkError. isRefresh passes through unchanged, so the view
 * knows whether to replace or append.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class StoreListPresenter extends BasePresenter<StoreListContract.View>
        implements StoreListContract.Presenter {

    private static final String TAG = "StoreListPresenter";
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IBikeModel bikeModel;

    @Inject
    public StoreListPresenter(StoreListContract.View mView) {
        super(mView);
    }

    @Override
    public void storeList(int page, int size, String lat, String lon,
                          Long operatorId, boolean isRefresh) {
        // An operator id of 0 is sent as null; any other id is sent as it is.
        enqueue(bikeModel.storePage(
                SPUtils.getToken(),
                page, size, lat, lon,
                operatorId == 0 ? null : operatorId),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<StoreBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<StoreBean>>> response) {
                        BaseResponse<RecordsPageHelper<StoreBean>> body = response.body();
                        // A non-empty token header replaces the saved token before the body is
                        // examined, on success and failure alike.
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (body != null) {
                            // Code 0 is success. Any other code goes to the failure callback with
                            // the server message, a null body with the HTTP status message.
                            if (body.getCode() == 0) {
                                mView.getStoreListSuccess(response.body().getData(), isRefresh);
                            } else {
                                mView.getStoreListFailure(body.getMessage());
                            }
                        } else {
                            mView.getStoreListFailure(response.message());
                        }
                    }


                    @Override
                    public void handleNetError(String code) {
                        super.handleNetError(code);
                        // Passes 1 and the error code to the view's network-error display.
                        mView.showNetWorkError(1, code);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // Asks ApiSubscriber for a progress dialog during this request.
                        return true;
                    }

                });
    }
}
