package com.fentelor.cabinet.util.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the running build is debuggable, read once at start; LogUtil logs only then.
 */
public class AppUtils {

    private static boolean sIsDebug;

    public static void syncIsDebug(Context context) {
        sIsDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }
}
