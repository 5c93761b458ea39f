/*
 * Runs the main screen's two network requests through the injected user model and reports each
 * outcome to the view. Both requests show a progress dialog. Code 0 in the response body counts as
 * success, any other code sends the body's message to the failure callback, and network errors go
 * to showNetWorkError. The user-info request passes the header token on to the view, while
 * promoter binding saves the token itself.
 */
package com.fentelor.cabinet.feature.home.main;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.req.BindPromoterReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import javax.inject.Inject;

import retrofit2.Response;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private static final String TAG = "MinePresenter";

    @Inject
    IUserModel userModel;

    @Inject
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // userModel is set by field injection after construction, so this must not run before
        // injection.
        enqueue(userModel.getUserInfo(), new ApiSubscriber<Response<BaseResponse<UserInfoBean>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<UserInfoBean>> response) {
                BaseResponse<UserInfoBean> body = response.body();
                // The token header is only read here. The view decides whether to save it.
                String token = response.headers().get("token");
                // A null body, which Retrofit returns for non-2xx responses, passes the HTTP
                // status message to the failure callback.
                if (body != null) {
                    if (body.getCode() == 0) {
                        mView.getUserInfoSuccess(token, response.body().getData());
                    } else {
                        mView.getUserInfoFailure(body.getMessage());
                    }
                } else {
                    mView.getUserInfoFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                // The network-error callback gets a fixed first argument of 1 along with the error
                // text.
                mView.showNetWorkError(1, error);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Any other failure is reported as an invalid token, whatever the throwable was.
                mView.getUserInfoFailure("token无效请重新登录");
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * 绑定推广人
     */
    @Override
    public void bindPromoter(BindPromoterReq req) {
        // Unlike getUserInfo, this has no onFailure override, so non-network failures get only the
        // base subscriber's handling.
        enqueue(userModel.bindPromoter(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse> response) {
                BaseResponse body = response.body();
                String token = response.headers().get("token");
                // The token is saved before the body is checked, so a refreshed token is kept even
                // when binding fails.
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (body != null) {
                    if (body.getCode() == 0) {
                        mView.bindPromoterSuccess();
                    } else {
                        mView.bindPromoterFailure(body.getMessage());
                    }
                } else {
                    mView.bindPromoterFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(1, error);
            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
