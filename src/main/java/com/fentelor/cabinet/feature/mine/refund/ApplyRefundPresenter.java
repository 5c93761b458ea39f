/*
 * Sends the deposit refund request through IPayModel and maps the HTTP response onto the view
 * callbacks. A non-empty token header is saved through SPUtils before the body is checked, so a
 * returned token is stored even when the refund fails. A network error reaches the view as
 * showNetWorkError with status 1.
 */
package com.fentelor.cabinet.feature.mine.refund;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter{
    @Inject
    IPayModel payModel;

    @Inject
    public ApplyRefundPresenter(ApplyRefundContract.View view) {
        super(view);
    }

    @Override
    public void depositRefund() {
        enqueue(payModel.depositRefund(),new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> baseResponseResponse) {
                BaseResponse baseResponse = baseResponseResponse.body();
                String token = baseResponseResponse.headers().get("token");
                if(!TextUtils.isEmpty(token)){
                    SPUtils.saveToken(token);
                }
                if(baseResponse != null){
                    // Code 0 is success; any other code passes the server's message to
                    // depositRefundFailure.
                    if(baseResponse.getCode() == 0){
                        mView.depositRefundSuccess();
                    }else {
                        mView.depositRefundFailure(baseResponse.getMessage());
                    }
                }else {
                    // Retrofit leaves body() null for a non-2xx response, so the HTTP status
                    // message is reported instead. That message can be empty, in which case the
                    // view shows its fallback text.
                    mView.depositRefundFailure(baseResponseResponse.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                // super runs first so that ApiSubscriber's own error handling still happens; after
                // that the view gets the chance to re-enable its button.
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

}
