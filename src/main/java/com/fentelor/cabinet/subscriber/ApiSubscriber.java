/*
 * Subclasses say whether to show the dialog and handle onNext, and may override handleNetError or
 * onFailure. onStart opens the dialog, and onError or onComplete closes it.
 */
package com.fentelor.cabinet.subscriber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.fentelor.cabinet.Config;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.exception.ApiException;
import com.fentelor.cabinet.util.LogUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request: shows a progress dialog while it runs and sorts its failures. A network
 * failure goes to handleNetError; an expired token clears the stored user and sends the logout
 * broadcast; anything else goes to onFailure.
 */
public abstract class ApiSubscriber<T> extends DisposableObserver<T> {

    /**
     * Used for the dialog, toasts and the logout broadcast, so it must outlive the request.
     */
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    public ApiSubscriber(Context context) {
        mContext = context;
    }

    public abstract boolean isShowProgressDialog();

    @Override
    protected void onStart() {
        // A dialog needs a live activity window, so any other context, or a finishing activity,
        // skips it. The dialog is indeterminate and not cancelable, so the user cannot close it
        // with back.
        if (isShowProgressDialog() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mProgressDialog = ProgressDialog.show(mContext, null, "加载中...", true, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        // The expired-token test must come before the plain ApiException branch, which would
        // otherwise catch it and only toast the server's message.
        if (e instanceof ApiException && ((ApiException) e).getCode() == Config.TOKEN_EXPIRED) {
            SPUtils.removeUserData();
            // setPackage limits the logout broadcast to this app's own receivers.
            mContext.sendBroadcast(new Intent(AppBaseActivity.LOGOUT).setPackage(mContext.getPackageName()));
            onFailure(e);
        } else if (e instanceof ApiException) {
            handleNetError(e.getMessage());
        } else if (e instanceof HttpException) {
            // The HTTP status is shown to the user, e.g. 502 gives "服务器异常(502)".
            handleNetError("服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            handleNetError("网络连接失败，请检查网络");
        } else {
            onFailure(e);
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    public void handleNetError(String message) {
        ToastUtils.show(mContext, message);
    }

    public void onFailure(Throwable e) {
        LogUtil.e("request failed: " + e);
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Clearing the reference makes a second call a no-op, whichever of onError or onComplete
        // comes first.
        mProgressDialog = null;
    }
}
