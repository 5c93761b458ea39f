/*
 * Presenter for the user's package list and for unfreezing a package. Each method enqueues a call
 * from the injected IUserModel with an ApiSubscriber. Its onNext first stores any "token" response
 * header through SPUtils, then turns the BaseResponse into a success or failure callback on the
 * view. Transport errors skip that path and reach the view's showNetWorkError after the base
 * handling. The userModel field is set by field injection after the constructor, so neither method
 * may run before injection has finished.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyPackagePresenter extends BasePresenter<MyPackageContract.View> implements MyPackageContract.Presenter {

    /**
     * Set by MyPackagePresenter_MembersInjector after construction; it is still null inside the
     * constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public MyPackagePresenter(MyPackageContract.View view) {
        super(view);
    }

    @Override
    public void userPackages() {
        enqueue(userModel.userPackages(),
                new ApiSubscriber<Response<BaseResponse<List<PackageBean>>>>(mContext) {
                    @Override
                    public void onNext(Response<BaseResponse<List<PackageBean>>> response) {
                        BaseResponse<List<PackageBean>> baseResponse = response.body();

                        // The header token is saved before the body is examined, so it is kept
                        // even when the body is null or carries a non-zero code.
                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }

                        // A null body passes the HTTP status message to the failure callback. Only
                        // code 0 counts as success; any other code passes the server message to the
                        // failure callback.
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // response.body() returns the same body already checked as
                                // baseResponse; whatever getData holds, null included, goes to the
                                // view unchecked.
                                mView.userPackageSuccess(response.body().getData());
                            } else {
                                mView.userPackageFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.userPackageFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        // The base handling runs first; the view is then told with 1 as the first
                        // argument, which every network error handler in these presenters passes.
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
    public void unfreezePackage(Long pid) {
        // Same flow as userPackages: the header token is stored first, code 0 means success, other
        // codes mean failure, and a null body fails with the HTTP status message.
        enqueue(userModel.unfreezePackage(pid),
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
                                mView.unfreezePackageSuccess();
                            } else {
                                mView.unfreezePackageFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.unfreezePackageFailure(response.message());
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
