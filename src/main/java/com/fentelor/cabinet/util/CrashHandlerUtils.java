/*
 * Process-wide uncaught-exception hook kept as a single instance. init installs it in front of the
 * previous default handler, and each crash is logged and then passed on.
 */
package com.fentelor.cabinet.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception before handing it to the default handler.
 */
public class CrashHandlerUtils implements Thread.UncaughtExceptionHandler {

    private static final CrashHandlerUtils INSTANCE = new CrashHandlerUtils();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandlerUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Without this guard, a second init would record itself as the default handler, and
        // uncaughtException would then call itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        if (mDefaultHandler != null) {
            // Passing the crash on lets the system handler still end the process as usual.
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
