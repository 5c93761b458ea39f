package com.fentelor.cabinet.util.security;

import android.content.Context;

/**
 * Whether the running build is debuggable. Nothing in the app reads it, so nothing is kept.
 */
public class AppUtils {

    public static void syncIsDebug(Context context) {
    }
}
