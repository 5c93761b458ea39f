/*
 * Requests the customer-service phone list through the injected user model and reports the result
 * to the view. Each response first saves any non-empty token header. A body with code 0 then goes
 * to customerPhoneSuccess, and any other body goes to customerPhoneFailure with its message.
 */
package com.fentelor.cabinet.feature.mine.rule;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RuleDescPresenter extends BasePresenter<RuleDescContract.View> implements RuleDescContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public RuleDescPresenter(RuleDescContract.View rootView) {
        super(rootView);
    }

    @Override
    public void customerPhone() {
        enqueue(userModel.customerPhone(), new ApiSubscriber<Response<BaseResponse<List<CustomerPhoneResp>>>>(mContext) {

            @Override
            public boolean isShowProgressDialog() {
                // A progress dialog is shown while the request runs.
                return true;
            }

            @Override
            public void onNext(Response<BaseResponse<List<CustomerPhoneResp>>> response) {
                BaseResponse<List<CustomerPhoneResp>>  baseResponse = response.body();
                // The token is saved before the body is checked, so it is stored even when the
                // request reports an error.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token))
                {
                    SPUtils.saveToken(token);
                }
                // A null body fires the failure callback with the HTTP status message.
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        // Code 0 is the only success value; the data list may still be null or
                        // empty, and the activity's success handler accepts both.
                        mView.customerPhoneSuccess(response.body().getData());
                    } else {
                        mView.customerPhoneFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.customerPhoneFailure(response.message());
                }

            }

            @Override
            public void handleNetError(String msg) {
                // Keeps the base handling, then also tells the view to show its network-error
                // state with type 1.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

}
