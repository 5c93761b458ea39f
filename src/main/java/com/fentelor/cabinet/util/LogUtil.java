/*
 * Logs under one tag only when AppUtils reports a debuggable build, so release builds write
 * nothing.
 */
package com.fentelor.cabinet.util;

import android.util.Log;

import com.fentelor.cabinet.util.security.AppUtils;

/**
 * 日志: written only by a debuggable build.
 */
public class LogUtil {

    private static final String TAG = "cabinet";

    public static void e(String msg) {
        if (AppUtils.isDebug()) {
            // String.valueOf turns a null message into "null", since Log rejects a null message.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (AppUtils.isDebug()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
