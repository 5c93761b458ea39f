// Stand-in for the uni-app SDK's instance handle (part of the plug-ins' host): the host makes one with the
// page's context and sets it on each module.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
