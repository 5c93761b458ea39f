// Stand-in for the Amap search SDK's ServiceSettings: records the privacy consent that searches need.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyShown, privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Throws, as the SDK's search constructors do, until the privacy notice was shown and agreed to. */
    public static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyAgreed) {
            throw new AMapException("privacy notice not shown and agreed");
        }
    }
}
