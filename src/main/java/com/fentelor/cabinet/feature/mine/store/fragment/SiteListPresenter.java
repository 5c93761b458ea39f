/*
 * Loads the site list for a search text and hands it to the view. siteList queues the model's
 * request with the saved token. onNext first stores any refreshed token from the response headers.
 * It then turns the body's data into SiteBean objects on code 0, and otherwise reports the
 * server's or the HTTP message as a failure. Network errors get the base handling and then the
 * view's network error display.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SiteListPresenter extends BasePresenter<SiteListContract.View> implements SiteListContract.Presenter {

    private static final String TAG = "SiteListPresenter";

    @Inject
    IBikeModel bikeModel;

    @Inject
    public SiteListPresenter(SiteListContract.View view) {
        super(view);
    }

    @Override
    public void siteList(String address) {
        // The token is read at call time, so a token saved from an earlier response header is sent
        // on the next request.
        enqueue(bikeModel.siteList(SPUtils.getToken(), address), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // Saving comes before the body check, so a new token is kept even when the call
                // fails.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // A null body is reported to getSiteListFailure with the HTTP status message.
                if (baseResponse != null) {
                    // Only code 0 counts as success; any other code sends the body's message to
                    // the view.
                    if (baseResponse.getCode() == 0) {
                        Gson gson = new Gson();
                        // Serializing getData() and parsing it back with a List<SiteBean> type
                        // gives typed beans, whatever form the data was first parsed into.
                        List<SiteBean> list = gson.fromJson(gson.toJson(baseResponse.getData()),
                                new TypeToken<List<SiteBean>>() {
                                }.getType());
                        mView.getSiteListSuccess(list);
                    } else {
                        mView.getSiteListFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.getSiteListFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
