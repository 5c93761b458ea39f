/*
 * Fetches the user's info and current package, and reports an error lend, through the injected
 * models, turning each Retrofit response into a success or failure call on the view. Each method
 * hands its request to the base presenter's enqueue with an ApiSubscriber. The subscriber's onNext
 * first checks for a missing body and then for business code 0. userCurrentPackage and errorLend
 * store any non-empty "token" header through SPUtils before calling the view, while getUserInfo
 * hands the header value to the view instead. userModel and bikeModel are set by field injection
 * after construction, so they are null until that has run.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {


    private static final String TAG = "MinePresenter";

    /**
     * Assigned by MinePresenter_MembersInjector after the constructor returns, not by the
     * constructor itself.
     */
    @Inject
    IUserModel userModel;
    @Inject
    IBikeModel bikeModel;

    @Inject
    public MinePresenter(MineContract.View mView) {
        super(mView);
    }

    @Override
    public void getUserInfo() {
        // Returns at once; the result arrives later in onNext or handleNetError of this anonymous
        // subscriber.
        enqueue(userModel.getUserInfo(), new ApiSubscriber<Response<BaseResponse<UserInfoBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<UserInfoBean>> response) {
                BaseResponse<UserInfoBean> resp = response.body();
                // The header value is not saved here, unlike the other two methods. It may be null
                // when the server sends no such header, and it is passed to the view as is.
                String token = response.headers().get("token");
                // A null body goes to the failure callback with the HTTP status message.
                // Retrofit returns a null body for non-2xx responses.
                if (resp != null) {
                    // Only code 0 counts as success; any other code, for example 1, sends the
                    // server's own message to getUserInfoFailure.
                    if (resp.getCode() == 0) {
                        mView.getUserInfoSuccess(token, response.body().getData());
                    } else {
                        mView.getUserInfoFailure(resp.getMessage());
                    }
                } else {
                    mView.getUserInfoFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // getUserInfo and userCurrentPackage answer false here, while errorLend answers
                // true.
                return false;
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, then the view gets the same message.
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });
    }

    @Override
    public void userCurrentPackage(Long version) {
        enqueue(userModel.userCurrentPackage(version), new ApiSubscriber<Response<BaseResponse<PackageBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<PackageBean>> response) {
                BaseResponse<PackageBean> resp = response.body();
                String token = response.headers().get("token");
                // A missing or empty header leaves the stored token unchanged instead of
                // overwriting it with nothing.
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (resp != null) {
                    if (resp.getCode() == 0) {
                        // body() is read a second time here; it is the same object already checked
                        // for null as resp.
                        mView.userCurrentPackageSuccess(response.body().getData());
                    } else {
                        mView.userCurrentPackageFailure(resp.getMessage());
                    }
                } else {
                    mView.userCurrentPackageFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });

    }

    @Override
    public void errorLend(CabinetNoReq req) {
        enqueue(bikeModel.errorLend(req), new ApiSubscriber<Response<BaseResponse<Boolean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<Boolean>> response) {
                BaseResponse<Boolean> resp = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    // Saving happens before the code check, so a refreshed token is kept even when
                    // the request itself fails with a non-zero code.
                    SPUtils.saveToken(token);
                }
                if (resp != null) {
                    if (resp.getCode() == 0) {
                        mView.errorLendSuccess(response.body().getData());
                    } else {
                        mView.errorLendFailure(resp.getMessage());
                    }
                } else {
                    mView.errorLendFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // The one call of the three that returns true here.
                return true;
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });
    }
}
