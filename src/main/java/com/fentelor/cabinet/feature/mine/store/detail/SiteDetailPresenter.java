/*
 * Loads one site's detail for the view. siteDetail sends the stored token and the site id through
 * bikeModel, saves any refreshed token from the response header, and converts the body's data into
 * a SiteBean for getSiteDetailSuccess. A non-zero code or a missing body goes to
 * getSiteDetailFailure, and network errors go to the view's showNetWorkError.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class SiteDetailPresenter extends BasePresenter<SiteDetailContract.View> implements SiteDetailContract.Presenter {

    private static final String TAG = "SiteDetailPresenter";
    @Inject
    IBikeModel bikeModel;

    @Inject
    public SiteDetailPresenter(SiteDetailContract.View view) {
        super(view);
    }

    @Override
    public void siteDetail(Long siteId) {
        // The subscriber asks for a progress dialog through isShowProgressDialog below.
        enqueue(bikeModel.siteDetail(SPUtils.getToken(),siteId), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // When present, the token header replaces the saved token, so later requests send
                // the new one.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // A null body gives the failure callback the HTTP status message.
                if (baseResponse != null) {
                    // Code 0 means success. The data is written to JSON and read back so that
                    // whatever object getData holds becomes a SiteBean.
                    if(baseResponse.getCode() == 0){
                        Gson gson = new Gson();
                        String s = gson.toJson(baseResponse.getData());
                        SiteBean site = gson.fromJson(s, SiteBean.class);
                        mView.getSiteDetailSuccess(site);
                    } else mView.getSiteDetailFailure(baseResponse.getMessage());
                } else {
                    mView.getSiteDetailFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                // Runs after the base handling so the view can also show the error.
                mView.showNetWorkError(1, error);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
