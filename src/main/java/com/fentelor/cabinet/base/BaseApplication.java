/*
 * Application base that keeps a static reference to itself, syncs the debug flag and installs a
 * crash handler at start, and closes activities through ActivityManager when terminated.
 * getInstance returns null until onCreate has run.
 */
package com.fentelor.cabinet.base;

import android.app.Application;

import com.fentelor.cabinet.util.ActivityManager;
import com.fentelor.cabinet.util.CrashHandlerUtils;
import com.fentelor.cabinet.util.security.AppUtils;

public class BaseApplication extends Application {

    private static BaseApplication INSTANCE;

    /**
     * 实例化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //对象
        INSTANCE = BaseApplication.this;
        AppUtils.syncIsDebug(getApplicationContext());
        //捕获应用程序异常
        initCrashHandler();
    }

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    /**
     * 应用程序异常捕获初始化
     */
    private void initCrashHandler() {
        CrashHandlerUtils.getInstance().init(this);
    }


    /**
     * 结束应用
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        ActivityManager.exitApplication();

    }

}
