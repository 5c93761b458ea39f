/*
 * Runs the home screen's network requests and turns each reply into a View callback. Every public
 * method hands a request from the bike or user model to enqueue, built from the token, operator id
 * or stored location in SPUtils, together with an ApiSubscriber. That subscriber's onNext first
 * saves any refreshed token header, then reports the body's data as success when its code is 0 and
 * a failure message otherwise. Store and cabinet replies arrive as an untyped BaseResponse and are
 * converted with Gson, while advertising, battery and package replies are already typed. Network
 * errors skip the failure callbacks and go to showNetWorkError.
 */
package com.fentelor.cabinet.feature.home.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.AdvertisingBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * The view arrives through the constructor, while both models are set by field injection
     * afterwards, so they are still null inside this constructor.
     */
    @Inject
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    /**
     * Serves the advertising, battery and package requests.
     */
    @Inject
    IUserModel userModel;

    /**
     * Serves the store and cabinet list and detail requests.
     */
    @Inject
    IBikeModel bikeModel;

    @Override
    public void storeList(String code) {
        // Asks for the stores of the saved operator id, sending the saved token with it.
        enqueue(bikeModel.storeList(SPUtils.getToken(), SPUtils.getOperatorId()),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        // A non-empty token header replaces the saved token before the body is
                        // checked, so even a failing reply keeps the saved token current for the
                        // next call.
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        // A null body reports the HTTP status message as a failure.
                        if (baseResponse != null) {
                            // Code 0 counts as success; any other code reports the server's own
                            // message.
                            if (baseResponse.getCode() == 0) {
                                Gson gson = new Gson();
                                // The untyped BaseResponse cannot tell Gson the element type, so
                                // the data object is written back to JSON and read again. For
                                // example, a data array of two store objects becomes a two-element
                                // list. If data is null, toJson gives "null" and fromJson returns
                                // null, so success is reported with a null list.
                                String data = gson.toJson(baseResponse.getData());
                                // The anonymous subclass keeps List<StoreBean> available at
                                // runtime despite erasure.
                                Type type = new TypeToken<List<StoreBean>>() {
                                }.getType();
                                List<StoreBean> storeList = gson.fromJson(data, type);
                                mView.getStoreListSuccess(storeList);
                            } else {
                                mView.getStoreListFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.getStoreListFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        // The base handling runs before the view is told about the error.
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // Answers false to the subscriber's progress-dialog query; the detail and
                        // user requests below answer true.
                        return false;
                    }
                });
    }

    @Override
    public void cabinetList(String code) {
        // Same flow as storeList, parsed into CabinetBean items and reported through the cabinet
        // callbacks.
        enqueue(bikeModel.cabinetList(SPUtils.getToken(), SPUtils.getOperatorId()),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                Gson gson = new Gson();
                                String data = gson.toJson(baseResponse.getData());
                                // Same TypeToken technique as in storeList, here capturing
                                // List<CabinetBean>.
                                Type type = new TypeToken<List<CabinetBean>>() {
                                }.getType();
                                List<CabinetBean> cabinetList = gson.fromJson(data, type);
                                mView.getCabinetListSuccess(cabinetList);
                            } else {
                                mView.getCabinetListFailure(baseResponse.getMessage());
                            }
                        } else {
                            // As in storeList, a null body falls back to the HTTP status message;
                            // for a plain HTTP/1.1 404 reply that is typically "Not Found".
                            mView.getCabinetListFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    @Override
    public void storeDetail(Long storeId) {
        // Sends the saved latitude and longitude along with the store id and token.
        enqueue(bikeModel.storeDetail(SPUtils.getToken(), storeId, SPUtils.getLatitude(), SPUtils.getLongitude()),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                Gson gson = new Gson();
                                String data = gson.toJson(baseResponse.getData());
                                // A single object is expected, so StoreBean.class replaces a
                                // TypeToken; a null data value yields a null bean passed to
                                // success.
                                StoreBean storeBean = gson.fromJson(data, StoreBean.class);
                                mView.getStoreDetailSuccess(storeBean);
                            } else {
                                mView.getStoreDetailFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.getStoreDetailFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        // Detail lookups answer true to the progress-dialog query, the list
                        // lookups false.
                        return true;
                    }
                });
    }

    @Override
    public void cabinetDetail(Long cabinetId) {
        // Mirrors storeDetail for one cabinet, with the same stored coordinates and a Gson
        // conversion into CabinetBean.
        enqueue(bikeModel.cabinetDetail(SPUtils.getToken(), cabinetId, SPUtils.getLatitude(), SPUtils.getLongitude()),
                new ApiSubscriber<Response<BaseResponse>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                Gson gson = new Gson();
                                String data = gson.toJson(baseResponse.getData());
                                CabinetBean cabinetBean = gson.fromJson(data, CabinetBean.class);
                                mView.getCabinetDetailSuccess(cabinetBean);
                            } else {
                                mView.getCabinetDetailFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.getCabinetDetailFailure(response.message());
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

    @Override
    public void advertisingList() {
        // Only the operator id is sent; no token is passed to this call.
        enqueue(userModel.advertisingList(SPUtils.getOperatorId()),
                new ApiSubscriber<Response<BaseResponse<List<AdvertisingBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<List<AdvertisingBean>>> response) {
                        BaseResponse<List<AdvertisingBean>> baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // The body is already typed, so its data list goes to the view
                                // without conversion; Retrofit's body() returns the same object
                                // checked above.
                                mView.advertisingListSuccess(response.body().getData());
                            } else {
                                mView.advertisingListFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.advertisingListFailure(response.message());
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

    @Override
    public void myBattery() {
        // Takes no arguments from SPUtils; the reply is typed as a single BatteryBean.
        enqueue(userModel.myBattery(),
                new ApiSubscriber<Response<BaseResponse<BatteryBean>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<BatteryBean>> response) {
                        BaseResponse<BatteryBean> baseResponse = response.body();
                        // Token handling runs before the body check here too, so a header token is
                        // saved even when the body is null.
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // getData is passed on as is, null included.
                                mView.myBatterySuccess(response.body().getData());
                            } else {
                                mView.myBatteryFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.myBatteryFailure(response.message());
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

    @Override
    public void userPackages() {
        // Loads the user's packages as a typed list; the flow matches myBattery.
        enqueue(userModel.userPackages(),
                new ApiSubscriber<Response<BaseResponse<List<PackageBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<List<PackageBean>>> response) {
                        BaseResponse<List<PackageBean>> baseResponse = response.body();
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // An empty list is still a success, so the view receives zero
                                // packages through the success callback, not the failure one.
                                mView.userPackageSuccess(response.body().getData());
                            } else {
                                mView.userPackageFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.userPackageFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String errorMsg) {
                        super.handleNetError(errorMsg);
                        // Every request reports network errors with the same first argument, 1,
                        // rather than through its own failure callback.
                        mView.showNetWorkError(1, errorMsg);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }
}
