/*
 * Base for the app's fragments: it caches the application on attach, lets the subclass inject its
 * presenter before the view is built, and unbinds the presenter on detach. The BaseView callbacks
 * are empty defaults, so subclasses override only what they need.
 */
package com.fentelor.cabinet.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentelor.cabinet.PublicApplication;
import com.fentelor.cabinet.di.component.AppComponent;

import javax.inject.Inject;

public abstract class AppBaseFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected PublicApplication mApplication;

    @Inject
    public P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Relies on super.onAttach having set mContext to the host, which must be an Activity for
        // this cast to succeed.
        mApplication = (PublicApplication) ((Activity) mContext).getApplication();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        unBindPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, before super builds the view, so injection happens again
        // each time the view is recreated.
        setupFragmentComponent(mApplication.getAppComponent());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void unBindPresenter() {
        if (mPresenter != null) {
            mPresenter.unbind();
            mPresenter = null;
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

    protected abstract void setupFragmentComponent(AppComponent appComponent);

}
