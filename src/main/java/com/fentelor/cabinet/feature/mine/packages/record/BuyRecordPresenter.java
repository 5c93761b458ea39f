/*
 * Presenter for the purchase record screen: userBuyPackagePage enqueues the model's page request
 * for the given query and turns the Response into one of the view's callbacks. Any "token" header
 * is saved through SPUtils first. A body with code 0 gives the page data and any other code gives
 * the server message, while network errors go to showNetWorkError instead of the failure callback.
 * userModel is filled by field injection after construction.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * <pre>
 *     desc   : 支付记录
 * </pre>
 */
public class BuyRecordPresenter extends BasePresenter<BuyRecordContract.View> implements BuyRecordContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public BuyRecordPresenter(BuyRecordContract.View view) {
        super(view);
    }

    @Override
    public void userBuyPackagePage(BasePageReq query, boolean isRefresh) {
        enqueue(userModel.userBuyPackagePage(query),
                new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<PackageBean>>>>(mContext) {

                    @Override
                    public void onNext(Response<BaseResponse<RecordsPageHelper<PackageBean>>> response) {
                        BaseResponse<RecordsPageHelper<PackageBean>> baseResponse = response.body();

                        String token = response.headers().get("token");
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.saveToken(token);
                        }

                        // A null body is reported through the failure callback, so the view's
                        // load-more guard and refresh state are reset.
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                // getData is passed on without a null check; the view treats a
                                // null page as empty.
                                mView.userBuyPackagePageSuccess(response.body().getData(), isRefresh);
                            } else {
                                mView.userBuyPackagePageFailure(baseResponse.getMessage());
                            }
                        } else {
                            mView.userBuyPackagePageFailure(response.message());
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        // This path does not call userBuyPackagePageFailure, so the view callbacks
                        // that restore its request flag are not reached from here.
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
