/*
 * Runs the two customer-service requests and turns each HTTP reply into a View callback. Both go
 * through enqueue with an ApiSubscriber whose isShowProgressDialog returns true. onNext first
 * saves any token header. Then code 0 in the body goes to the success callback, another code sends
 * the body's message to the failure callback, and a missing body sends the HTTP status message
 * there. Network errors go to showNetWorkError instead.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.CommonProblemBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CommonProblemPresenter extends BasePresenter<CommonProblemContract.View> implements CommonProblemContract.Presenter {

    /**
     * Filled by injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public CommonProblemPresenter(CommonProblemContract.View rootView) {
        super(rootView);
    }


    @Override
    public void commonProblemList() {
        // The list is requested for the operator id held by SPUtils.
        enqueue(userModel.commonProblemList(SPUtils.getOperatorId()), new ApiSubscriber<Response<BaseResponse<List<CommonProblemBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<List<CommonProblemBean>>> response) {
                BaseResponse<List<CommonProblemBean>> body = response.body();
                // The token is saved before the body is examined, so even a failed reply can
                // replace the stored token.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // Retrofit returns a null body for a non-2xx reply, and in that case the
                // failure callback gets the HTTP status message.
                if (body != null) {
                    // Only code 0 counts as success; for example, code 1 with message "x" calls
                    // commonProblemListFailure("x").
                    if (body.getCode() == 0){
                        mView.commonProblemListSuccess(response.body().getData());
                    }else {
                        mView.commonProblemListFailure(body.getMessage());
                    }
                } else {
                    mView.commonProblemListFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String e) {
                super.handleNetError(e);
                mView.showNetWorkError(1,e);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void customerPhone() {
        enqueue(userModel.customerPhone(), new ApiSubscriber<Response<BaseResponse<List<CustomerPhoneResp>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<List<CustomerPhoneResp>>> response) {
                BaseResponse<List<CustomerPhoneResp>> body = response.body();
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (body != null) {
                    if (body.getCode() == 0){
                        mView.customerPhoneSuccess(response.body().getData());
                    }else {
                        mView.customerPhoneFailure(body.getMessage());
                    }
                } else {
                    mView.customerPhoneFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String e) {
                super.handleNetError(e);
                mView.showNetWorkError(1,e);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
