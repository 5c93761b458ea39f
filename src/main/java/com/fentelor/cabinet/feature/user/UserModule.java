/*
 * Hands one screen's view to the dependency graph. Each constructor stores a single view type and
 * leaves the other five fields null, and each @Provides method returns its field unchanged. A
 * module therefore serves only the screen whose view it was built with. Asking it for any other
 * view returns null, which the factories' checks turn into a NullPointerException.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.loading.LoadingContract;
import com.fentelor.cabinet.feature.user.login.LoginContract;
import com.fentelor.cabinet.feature.user.password.SettingPasswordContract;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneContract;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeContract;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputContract;

import dagger.Provides;

@dagger.Module
public class UserModule {
    /**
     * At most one of these six fields is set per instance, picked by the constructor overload that
     * matched the argument.
     */
    private LoadingContract.View mLoadingView;
    private LoginContract.View mLoginView;
    private VcodeInputContract.View mVcodeInputView;
    private SettingPasswordContract.View mSettingPasswordView;
    private ResetPwdOneContract.View mResetPwdOneView;
    private ResetPwdThreeContract.View mResetPwdThreeView;

    public UserModule(LoadingContract.View view) {
        mLoadingView = view;
    }

    /**
     * Returns null when this module was built for another screen's view.
     */
    @Provides
    public LoadingContract.View provideLoadingView() {
        return this.mLoadingView;
    }

    public UserModule(LoginContract.View view) {
        mLoginView = view;
    }

    @Provides
    public LoginContract.View provideLoginView() {
        return this.mLoginView;
    }

    public UserModule(VcodeInputContract.View view) {
        mVcodeInputView = view;
    }

    @Provides
    public VcodeInputContract.View provideVcodeInputView() {
        return this.mVcodeInputView;
    }

    public UserModule(SettingPasswordContract.View view) {
        mSettingPasswordView = view;
    }

    @Provides
    public SettingPasswordContract.View provideSettingPasswordView() {
        return this.mSettingPasswordView;
    }

    public UserModule(ResetPwdOneContract.View view) {
        mResetPwdOneView = view;
    }

    @Provides
    public ResetPwdOneContract.View provideResetPwdOneView() {
        return this.mResetPwdOneView;
    }

    public UserModule(ResetPwdThreeContract.View view) {
        mResetPwdThreeView = view;
    }

    @Provides
    public ResetPwdThreeContract.View provideResetPwdThreeView() {
        return this.mResetPwdThreeView;
    }
}
