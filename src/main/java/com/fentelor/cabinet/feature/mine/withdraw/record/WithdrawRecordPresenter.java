/*
 * Loads one page of withdraw history. applyHistory enqueues userModel.applyHistory with an
 * ApiSubscriber that shows a progress dialog. onNext stores any returned token and then passes the
 * page, or an error message, to the view. Network errors go to showNetWorkError instead.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.WithdrawRecordBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.View> implements WithdrawRecordContract.Presenter  {

    @Inject
    IUserModel userModel;
    @Inject
    public WithdrawRecordPresenter(WithdrawRecordContract.View view) {
        super(view);
    }

    @Override
    public void applyHistory(BasePageReq params, boolean isRefresh) {
        enqueue(userModel.applyHistory(params), new ApiSubscriber<Response<BaseResponse<RecordsPageHelper<WithdrawRecordBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<RecordsPageHelper<WithdrawRecordBean>>> t) {
                BaseResponse<RecordsPageHelper<WithdrawRecordBean>> baseResponse  = t.body();
                // A non-empty token header is saved before the body is checked, so error responses
                // can refresh the stored token too.
                String token = t.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (baseResponse != null) {
                    // Code 0 counts as success. Any other code sends the server's message to the
                    // failure callback, and a missing body sends the HTTP status message instead.
                    if (baseResponse.getCode() == 0) {
                        mView.applyHistorySuccess(t.body().getData(), isRefresh);
                    }else {
                        mView.applyHistoryFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.applyHistoryFailure(t.message());
                }
            }

            @Override
            public void handleNetError(String s) {
                // Network errors are reported through showNetWorkError with type 1, not through
                // applyHistoryFailure.
                super.handleNetError(s);
                mView.showNetWorkError(1, s);
            }



            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
