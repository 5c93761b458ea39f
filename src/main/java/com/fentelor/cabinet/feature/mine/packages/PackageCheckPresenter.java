/*
 * Presenter that asks the user model which packages can be bought and asks the pay model to start
 * a package payment, passing each result on to the view. Both requests go through enqueue with an
 * ApiSubscriber that first saves any "token" response header through SPUtils. It then picks one of
 * three outcomes: body code 0, any other code, or no body at all. Network errors from either call
 * reach the view as showNetWorkError with type 1, after the base handler runs. Both methods
 * dereference userModel and payModel, so field injection must be finished before either method is
 * called.
 */
package com.fentelor.cabinet.feature.mine.packages;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PackageCheckPresenter extends BasePresenter<PackageCheckContract.View>
        implements PackageCheckContract.Presenter {
    @Inject
    IUserModel userModel;
    @Inject
    IPayModel payModel;

    @Inject
    public PackageCheckPresenter(PackageCheckContract.View view) {
        super(view);
    }

    @Override
    public void canBuyPackages() {
        enqueue(userModel.canBuyPackages(), new ApiSubscriber<Response<BaseResponse<List<PackageBean>>>>(mContext){

            @Override
            public void onNext(Response<BaseResponse<List<PackageBean>>> response) {
                BaseResponse<List<PackageBean>> body = response.body();
                // The token header is saved before the body is checked, so a refreshed token is
                // kept even when the call reports failure or returns no body.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // If the body is null, the failure callback gets the HTTP status message.
                if (body != null) {
                    // Only code 0 counts as success; any other code hands the body's own message
                    // to the failure callback.
                    if (body.getCode() == 0){
                        mView.canBuyPackagesSuccess(response.body().getData());
                    }else {
                        mView.canBuyPackagesFailure(body.getMessage());
                    }
                } else {
                    mView.canBuyPackagesFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String error) {
                // The base handler runs before the view is told, and the view always gets error
                // type 1 from this presenter.
                super.handleNetError(error);
                mView.showNetWorkError(1,error);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void packagePay(final int source, Long packageId, Long[] couponIds) {
        enqueue(payModel.packagePay(source, packageId, 0,couponIds), new ApiSubscriber<Response<BaseResponse<String>>>(mContext){

            @Override
            public void onNext(Response<BaseResponse<String>> response) {
                BaseResponse<String> body = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (body != null) {
                    if (body.getCode() == 0){
                        mView.packagePaySuccess(source,response.body().getData());
                    }else {
                        mView.packagePayFailure(body.getMessage());
                    }
                } else {
                    mView.packagePayFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(1,error);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
