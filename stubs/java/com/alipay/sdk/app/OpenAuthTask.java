// Stand-in for the Alipay SDK's OpenAuthTask (a sign-in/billing service). The served SDK
// (alipaysdk-android 15.8.40) can't sign here: with no Alipay app it opens its H5 page and never calls
// back. This one never signs: execute answers at once as if the user cancelled (result code 6001).
// scripts/aapt.sh leaves the SDK's own OpenAuthTask classes out so that this one is used.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class OpenAuthTask {

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        callback.onResult(6001, "用户取消", null);
    }
}
