package com.fentelor.cabinet.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "cabinet";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
