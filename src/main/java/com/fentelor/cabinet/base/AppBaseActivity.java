/*
 * Base for the app's activities: it gets the application's dependency component, lets the subclass
 * inject its presenter, and ties two broadcast receivers and an optional preference listener to
 * the lifecycle. The network and logout receivers are registered in onResume, then unregistered
 * and cleared in onPause, so they fire only while the screen is in front. onDestroy removes
 * whatever is still registered and unbinds the presenter. The BaseView callbacks are empty, so
 * subclasses override only the ones they use.
 */
package com.fentelor.cabinet.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fentelor.cabinet.PublicApplication;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;

import javax.inject.Inject;

public abstract class AppBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * Action the logout receiver filters on; a broadcast must carry exactly this string to reach
     * it.
     */
    public static final String LOGOUT = "android.intent.action.logout";
    @Inject
    public P mPresenter;
    protected PublicApplication mApplication;
    private SharedPreferences.OnSharedPreferenceChangeListener mSharedPreferenceChangeListener;//sp监听
    private BroadcastReceiver mLogoutReceiver;
    private BroadcastReceiver mNetStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mApplication = (PublicApplication) getApplication();
        // Runs before super.onCreate, so whatever the subclass injects here, mPresenter included,
        // is in place before BaseActivity's onCreate runs.
        setupActivityComponent(mApplication.getAppComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume. The receivers are released in onPause and built again here.
        registerNetStateReceiver();
        registerLogoutReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNetStateReceiver != null) {
            // The field is cleared after unregistering because unregister() in onDestroy checks
            // for non-null, and unregistering the same receiver twice throws
            // IllegalArgumentException.
            unregisterReceiver(mNetStateReceiver);
            mNetStateReceiver = null;
        }
        if (mLogoutReceiver != null) {
            unregisterReceiver(mLogoutReceiver);
            mLogoutReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The receivers are normally already null here after onPause, so this mainly removes the
        // preference listener and releases the presenter.
        super.onDestroy();
        unregister();
        unBindPresenter();
    }

    private void unBindPresenter() {
        // Unbinding and then nulling means a second call does nothing.
        if (mPresenter != null) {
            mPresenter.unbind();
            mPresenter = null;
        }
    }

    /**
     * sp监听
     */
    protected void registerSharedPreference(SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener) {
        // Kept in a field so unregister() can remove it in onDestroy.
        mSharedPreferenceChangeListener = sharedPreferenceChangeListener;
        SPUtils.getSharedPrefs().registerOnSharedPreferenceChangeListener(mSharedPreferenceChangeListener);
    }

    /**
     * 网络状态广播接收器
     */
    private void registerNetStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver object is reused if it still exists; since onPause nulls it, each resume
        // normally creates a new one.
        if (mNetStateReceiver == null) {
            mNetStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobNetInfo = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Toasts only when mobile and wifi are both missing or disconnected; for
                    // example, wifi connected with no mobile network gives no toast, and other
                    // network types are not checked.
                    if ((mobNetInfo == null || !mobNetInfo.isConnected())
                            && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                        ToastUtils.show(mContext, "网络连接已断开,请检查网络设置", Toast.LENGTH_LONG);
                    }
                }
            };
        }
        registerReceiver(mNetStateReceiver, filter);
    }

    /**
     * 下线广播
     */
    private void registerLogoutReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOGOUT);
        if (mLogoutReceiver == null) {
            mLogoutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.e("AppBaseActivity", "下线广播收到");
                    // Acts only when the stored token is empty; a logout broadcast while a token
                    // is still saved is only logged.
                    if (intent.getAction().equals(LOGOUT) &&
                            TextUtils.isEmpty(SPUtils.getToken())) {
                        ToastUtils.show(mContext, "账号在其他设备登录,请重新登录", Toast.LENGTH_LONG);
                        LoginActivity.actionStart(mContext);
                    }
                }
            };
        }
        registerReceiver(mLogoutReceiver, filter);
    }

    /**
     * 反注册
     */
    private void unregister() {
        if (mSharedPreferenceChangeListener != null) {
            SPUtils.getSharedPrefs().unregisterOnSharedPreferenceChangeListener(mSharedPreferenceChangeListener);
        }
        if (mNetStateReceiver != null) {
            unregisterReceiver(mNetStateReceiver);
        }
        if (mLogoutReceiver != null) {
            unregisterReceiver(mLogoutReceiver);
        }
    }

    @Override
    public void showNetWorkError(int status, String message) {

    }

    @Override
    public void showNetWorkError() {

    }

    @Override
    public void showEmptyData() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * {@link AppComponent}
     * 作用:
     * .Application 转换为自定义类,然后获取 {@link AppComponent}, 用来在dagger初始化中.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);
}
