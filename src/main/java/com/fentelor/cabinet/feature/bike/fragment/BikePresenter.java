/*
 * Runs the bike screen's five server calls (unbind, bound-vehicle detail, start, close, open
 * battery lock) through the injected model and reports each outcome to the view. Each request is
 * sent with the token stored at call time, and start, close and battery-lock requests carry only
 * an hwid in a MopedBean. Every response is handled in the same order: first any replacement
 * "token" header is saved, then success is reported when the body's code is 0. Otherwise the
 * body's message is reported, or the HTTP status message when there is no body. Network errors go
 * to showNetWorkError with type 1, and each call turns the progress dialog on.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.bike.bean.MopedBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class BikePresenter extends BasePresenter<BikeContract.View> implements BikeContract.Presenter {
    /**
     * Set by field injection after the constructor has run (see
     * BikePresenter_Factory.provideInstance), so it is still null inside the constructor and must
     * be assigned before any request method is called.
     */
    @Inject
    IBikeModel bikeModel;

    @Inject
    public BikePresenter(BikeContract.View view) {
        super(view);
    }

    @Override
    public void unBindMoped(Long id) {
        // Only the id is filled in; unbinding is identified by id, while the other calls in this
        // class use hwid.
        MopedBean mopedBean = new MopedBean();
        mopedBean.setId(id);
        // SPUtils.getToken() is read when the call starts, so a token saved from an earlier
        // response is the one sent here.
        enqueue(bikeModel.unBindMoped(SPUtils.getToken(), mopedBean), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // A non-empty "token" header replaces the stored token before the body is
                // examined, so even a failed call (nonzero code or missing body) still refreshes
                // it; a null or empty header leaves the old token in place.
                String newToken = response.headers().get("token");
                if (!TextUtils.isEmpty(newToken)) {
                    SPUtils.saveToken(newToken);
                }

                // A response without a body fails with the HTTP status message.
                if (body != null) {
                    // 0 is the only success code; any other value, for example 1, sends
                    // body.getMessage() to unBindMopedFailure instead.
                    if (body.getCode() == 0) {
                        mView.unBindMopedSuccess();
                    } else {
                        mView.unBindMopedFailure(body.getMessage());
                    }
                } else {
                    mView.unBindMopedFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, then the view is told with error type 1, the same
                // type every request in this class uses.
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returning true turns the ApiSubscriber progress dialog on for this request, as
                // for every other request here.
                return true;
            }
        });
    }

    @Override
    public void getBindMopedDetail() {
        // No request bean is built; only the token goes with this call.
        enqueue(bikeModel.getBindMopedDetail(SPUtils.getToken()), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                String newToken = response.headers().get("token");
                if (!TextUtils.isEmpty(newToken)) {
                    SPUtils.saveToken(newToken);
                }

                if (body != null) {
                    if (body.getCode() == 0) {
                        // Whatever object getData() holds is written back to JSON and read again
                        // as MopedBean, turning the generically parsed data into the typed bean;
                        // if the data is null, Gson writes "null" and reads it back as null, so
                        // the view can receive a null bean.
                        Gson gson = new Gson();
                        String json = gson.toJson(body.getData());
                        MopedBean mopedBean = gson.fromJson(json, MopedBean.class);
                        mView.getBindMopedDetailSuccess(mopedBean);
                    } else {
                        mView.getBindMopedDetailFailure(body.getMessage());
                    }
                } else {
                    mView.getBindMopedDetailFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void startMoped(String hwid) {
        MopedBean mopedBean = new MopedBean();
        // Only hwid is set here, unlike unBindMoped, which sends the id.
        mopedBean.setHwid(hwid);

        enqueue(bikeModel.startMoped(SPUtils.getToken(), mopedBean), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                String newToken = response.headers().get("token");
                if (!TextUtils.isEmpty(newToken)) {
                    SPUtils.saveToken(newToken);
                }

                if (body != null) {
                    if (body.getCode() == 0) {
                        // Success carries no data; the view only learns that the start request was
                        // accepted with code 0.
                        mView.startMopedSuccess();
                    } else {
                        mView.startMopedFailure(body.getMessage());
                    }
                } else {
                    mView.startMopedFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void closeMoped(String hwid) {
        MopedBean mopedBean = new MopedBean();
        // Same request shape as startMoped: a bean holding only the hwid.
        mopedBean.setHwid(hwid);

        enqueue(bikeModel.closeMoped(SPUtils.getToken(), mopedBean), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                String newToken = response.headers().get("token");
                if (!TextUtils.isEmpty(newToken)) {
                    SPUtils.saveToken(newToken);
                }

                if (body != null) {
                    if (body.getCode() == 0) {
                        mView.closeMopedSuccess();
                    } else {
                        mView.closeMopedFailure(body.getMessage());
                    }
                } else {
                    mView.closeMopedFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void openBatteryLock(String hwid) {
        MopedBean mopedBean = new MopedBean();
        // The battery-lock request is built the same way as start and close, with the hwid alone.
        mopedBean.setHwid(hwid);

        enqueue(bikeModel.openBatteryLock(SPUtils.getToken(), mopedBean), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                String newToken = response.headers().get("token");
                if (!TextUtils.isEmpty(newToken)) {
                    SPUtils.saveToken(newToken);
                }

                if (body != null) {
                    // The same code-0 rule as the other calls decides between
                    // openBatteryLockSuccess and openBatteryLockFailure.
                    if (body.getCode() == 0) {
                        mView.openBatteryLockSuccess();
                    } else {
                        mView.openBatteryLockFailure(body.getMessage());
                    }
                } else {
                    mView.openBatteryLockFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
