/*
 * Loads one store's details for the view. storeDetail sends the saved token, the store id and the
 * saved latitude and longitude through the injected bike model. The request is queued with a
 * subscriber that first refreshes the saved token from the response header, then reports either
 * the parsed store or a failure message to the view. Network errors go to showNetWorkError
 * instead.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * @ClassName StoreDetailPresenter
 */
public class StoreDetailPresenter extends BasePresenter<StoreDetailContract.View> implements StoreDetailContract.Presenter {

    private static final String TAG = "StoreDetailPresenter";

    @Inject
    public StoreDetailPresenter(StoreDetailContract.View view) {
        super(view);
    }

    /**
     * This field is injected after construction, so it is not yet set inside the constructor.
     */
    @Inject
    IBikeModel bikeModel;

    @Override
    public void storeDetail(Long storeId) {
        enqueue(bikeModel.storeDetail(SPUtils.getToken(), storeId, SPUtils.getLatitude(), SPUtils.getLongitude()),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> result) {
                BaseResponse response = result.body();

                // A non-empty token header replaces the saved token before the body is checked, so
                // failed responses refresh it too.
                String token = result.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }

                // A null body triggers the failure callback with the HTTP status message.
                if (null != response) {
                    // Code 0 marks success. getData() is serialized and parsed again to turn
                    // whatever generic form it was decoded into into a StoreBean. Any other code
                    // passes the server's message to the view.
                    if (response.getCode() == 0) {
                        Gson gson = new Gson();
                        StoreBean storeBean = gson.fromJson(gson.toJson(response.getData()), StoreBean.class);
                        mView.getStoreDetailSuccess(storeBean);
                    } else {
                        mView.getStoreDetailFailure(response.getMessage());
                    }
                } else {
                    mView.getStoreDetailFailure(result.message());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

        });
    }
}
