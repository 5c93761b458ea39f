/*
 * Sends a bind request for one bike number and reports the outcome to the view. bindMoped wraps
 * the number in a MopedBean, passes it with the saved token to the injected bike model, and
 * enqueues the call with a subscriber that shows a progress dialog. A non-empty token header
 * replaces the saved token; a body code of 0 means success, while any other code or a missing body
 * goes to bindMopedFailure.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.bike.bean.MopedBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 绑定车辆确认页
 */
public class BindConfirmPresenter extends BasePresenter<BindConfirmContract.View> implements BindConfirmContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    IBikeModel bikeModel;

    @Inject
    public BindConfirmPresenter(BindConfirmContract.View view) {
        super(view);
    }

    /**
     * 绑定车辆
     *
     * @param mopedNo 车辆编号
     */
    @Override
    public void bindMoped(String mopedNo) {
        MopedBean bean = new MopedBean();
        bean.setMopedNo(mopedNo);
        enqueue(bikeModel.bindMoped(SPUtils.getToken(),bean), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // The token is refreshed before the body is checked, so even a failed bind can
                // update the stored token.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // With a null body, the failure callback gets the HTTP status message.
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        // 绑定成功
                        mView.bindMopedSuccess();
                    } else {
                        mView.bindMopedFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.bindMopedFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errMsg) {
                super.handleNetError(errMsg);
                // Network errors go to showNetWorkError with first argument 1 instead of
                // bindMopedFailure.
                mView.showNetWorkError(1,errMsg);
            }
        });
    }
}
