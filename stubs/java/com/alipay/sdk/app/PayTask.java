// Stand-in for the Alipay SDK's PayTask (a billing service). The served SDK (alipaysdk-android 15.8.40)
// can't pay here: with no Alipay app it turns to Alipay's servers and answers "system busy". This one
// never pays: payV2 answers as if the user cancelled (resultStatus 6001). scripts/aapt.sh leaves the
// SDK's own PayTask classes out so that this one is used.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
