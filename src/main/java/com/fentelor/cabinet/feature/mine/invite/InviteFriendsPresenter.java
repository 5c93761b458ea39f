/*
 * Fetches two invite results from the user model, whether the user can invite and the invite log
 * list, and hands each to the view. Both methods queue a request through enqueue with an
 * ApiSubscriber bound to mContext and report true from isShowProgressDialog. On each response a
 * non-empty "token" header is saved before the result code is checked, so a new token is stored
 * even when the call reports failure. Network errors run the base handling, then call
 * showNetWorkError with 1. userModel is set after construction by field injection, so it must be
 * in place before either method runs.
 */
package com.fentelor.cabinet.feature.mine.invite;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.InviteFriendBean;
import com.fentelor.cabinet.data.resp.CanInviteResp;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContract.View> implements InviteFriendsContract.Presenter {


    /**
     * Set by InviteFriendsPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor.
     */
    @Inject
    IUserModel userModel;


    @Inject
    public InviteFriendsPresenter(InviteFriendsContract.View mView) {
        // mView and mContext, used by both requests below, are not declared here and come from
        // BasePresenter.
        super(mView);
    }

    @Override
    public void canInvite() {

        enqueue(userModel.canInvite(), new ApiSubscriber<Response<BaseResponse<CanInviteResp>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<CanInviteResp>> response) {
                BaseResponse<CanInviteResp> baseResponse = response.body();
                // Stored on every response, success or not; a missing or empty header leaves the
                // saved token as it was.
                String header = response.headers().get("token");
                if (!TextUtils.isEmpty(header)) {
                    SPUtils.saveToken(header);
                }
                // A null body passes the HTTP status message to the failure callback. Only code 0
                // counts as success, and any other code passes the server message on.
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        mView.canInviteSuccess(response.body().getData());
                    } else {
                        mView.canInviteFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.canInviteFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                // The base handling runs first and the view is told afterwards, so both happen for
                // every network error.
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void inviteLogList() {
        // Same flow as canInvite, but the result is the list of invite records and the
        // inviteLogList callbacks receive it.
        enqueue(userModel.inviteLogList(), new ApiSubscriber<Response<BaseResponse<List<InviteFriendBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<List<InviteFriendBean>>> response) {
                BaseResponse<List<InviteFriendBean>> baseResponse = response.body();
                String header = response.headers().get("token");
                if (!TextUtils.isEmpty(header)) {
                    SPUtils.saveToken(header);
                }
                // Same three outcomes as canInvite: code 0 passes the list on, any other code
                // passes the server message, and a null body passes the HTTP status message.
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 0) {
                        mView.inviteLogListSuccess(response.body().getData());
                    } else {
                        mView.inviteLogListFailure(baseResponse.getMessage());
                    }
                } else {
                    mView.inviteLogListFailure(response.message());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }


}
