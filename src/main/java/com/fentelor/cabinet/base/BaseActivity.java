/*
 * Base for the app's screens. onCreate registers the activity with ActivityManager, sets the
 * subclass's layout, binds the views and styles the status bar. Only then does it call
 * onInitActivity, so subclasses can already use their bound views there. onDestroy removes the
 * activity from ActivityManager again.
 */
package com.fentelor.cabinet.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.util.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * 基类Activity: sets the layout, binds its views, sets the status bar, then hands over to the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.addActivity(this);
        // This must come before ButterKnife.bind, which looks up views in the content just set;
        // subclasses may override initImmersionBar to restyle the status bar.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initImmersionBar();
        onInitActivity(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.removeActivity(this);
    }

    /**
     * 状态栏
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    protected abstract int getLayoutId();

    protected abstract void onInitActivity(Bundle savedInstanceState);
}
