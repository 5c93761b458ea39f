/*
 * Fetches four pieces of rebate and channel data through the injected user model and reports each
 * outcome to the view. Every method enqueues one model call with an ApiSubscriber. That subscriber
 * stores any "token" response header via SPUtils, then calls the view's success method with the
 * body's data when the body's code is 0, or its failure method with a message otherwise. Network
 * errors go through the base handler and then to showNetWorkError. The userModel field is set only
 * after construction, so it is usable once injection has finished, not inside the constructor.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ReturnCashRecordBean;
import com.fentelor.cabinet.data.req.DateSelectPageReq;
import com.fentelor.cabinet.data.req.DateSelectReq;
import com.fentelor.cabinet.data.resp.BackStatisResp;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class ChannelStatisticsPresenter extends BasePresenter<ChannelStatisticsContract.View> implements ChannelStatisticsContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    IUserModel userModel;
    @Inject
    public ChannelStatisticsPresenter(ChannelStatisticsContract.View view) {
        super(view);
    }

    @Override
    public void getPromotionUrl() {
        enqueue(userModel.getPromotionUrl(), new ApiSubscriber<Response<BaseResponse<String>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<String>> stringBaseResponse) {
                BaseResponse<String> response = stringBaseResponse.body();
                // The token header is saved before the body is checked, so a refreshed token is
                // kept even when the response has a non-zero code or no body at all.
                String token = stringBaseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // A null body reaches the failure callback with the HTTP status message.
                if (response != null) {
                    if (response.getCode() == 0) {
                        // Calls body() again, which returns the same response object already
                        // null-checked above.
                        mView.getPromotionUrlSuccess(stringBaseResponse.body().getData());
                    } else {
                        // Any non-zero code, whatever its value, counts as failure, and the
                        // server's message is handed to the view.
                        mView.getPromotionUrlFailure(response.getMessage());
                    }
                } else {
                    mView.getPromotionUrlFailure(stringBaseResponse.message());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // The base handler runs first; then the view gets the error with a first argument
                // of 1, the same value all four requests pass.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void amountCanApply() {
        // Same flow as getPromotionUrl; only the data type, a Double, and the view callbacks
        // differ.
        enqueue(userModel.amountCanApply(), new ApiSubscriber<Response<BaseResponse<Double>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<Double>> doubleBaseResponse) {
                BaseResponse<Double> response = doubleBaseResponse.body();
                String token = doubleBaseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.amountCanApplySuccess(doubleBaseResponse.body().getData());
                    } else {
                        mView.amountCanApplyFailure(response.getMessage());
                    }
                } else {
                    mView.amountCanApplyFailure(doubleBaseResponse.message());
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

    @Override
    public void backStatis(DateSelectReq req) {
        // Same flow again, with the caller's DateSelectReq passed straight to the model.
        enqueue(userModel.backStatis(req), new ApiSubscriber<Response<BaseResponse<BackStatisResp>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<BackStatisResp>> baseRespBaseResponse) {
                BaseResponse<BackStatisResp> response = baseRespBaseResponse.body();
                String token = baseRespBaseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.backStatisSuccess(baseRespBaseResponse.body().getData());
                    } else {
                        mView.backStatisFailure(response.getMessage());
                    }
                } else {
                    mView.backStatisFailure(baseRespBaseResponse.message());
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

    @Override
    public void backStatisPage(DateSelectPageReq req, boolean refresh) {
        // Unlike the other requests, the callback captures the caller's refresh flag and hands it
        // back to backStatisPageSuccess as is, so the view can tell which kind of load this
        // response answers.
        enqueue(userModel.backStatisPage(req), new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<ReturnCashRecordBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<RecordsPageHelper<ReturnCashRecordBean>>> recordsPageHelperBaseResponse) {
                BaseResponse<RecordsPageHelper<ReturnCashRecordBean>> response = recordsPageHelperBaseResponse.body();
                String token = recordsPageHelperBaseResponse.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.backStatisPageSuccess(recordsPageHelperBaseResponse.body().getData(), refresh);
                    } else {
                        // A failed page load does not pass the refresh flag back to the view.
                        mView.backStatisPageFailure(response.getMessage());
                    }
                } else {
                    mView.backStatisPageFailure(recordsPageHelperBaseResponse.message());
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
