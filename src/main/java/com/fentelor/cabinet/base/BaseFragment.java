/*
 * Base for pages shown in a ViewPager. onCreateView inflates and binds the layout and calls
 * onInitFragment before returning the view. onViewCreated sets dark status-bar icons unless
 * immersionBarEnabled is overridden to return false. onResume and setUserVisibleHint together call
 * onResumeLoad whenever the page is both resumed and visible, whichever of the two happens last.
 */
package com.fentelor.cabinet.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * 基类Fragment: inflates the layout, binds its views and calls onResumeLoad whenever the page is
 * resumed while visible (pages sit in a ViewPager, so visibility comes from the user-visible hint).
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // This runs while the views are bound but before the view is returned, so getView() is
        // still null here.
        onInitFragment(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (immersionBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onResumeLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can set the hint before the fragment is resumed; the isResumed check keeps
        // that from loading early, and onResume makes the call later.
        if (isVisibleToUser && isResumed()) {
            onResumeLoad();
        }
    }

    /**
     * 页面可见时刷新
     */
    protected void onResumeLoad() {
    }

    public boolean immersionBarEnabled() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void onInitFragment(Bundle savedInstanceState);
}
