/*
 * Exposes an Android permission request and two Alipay SDK calls to uni-app JavaScript. Both
 * Alipay methods start a new thread, cast the module's context to an Activity, run the SDK call
 * there, and report the outcome through the JavaScript callback. Authorization reports back
 * through an SDK callback, while the payment call returns its result map directly.
 */
package io.dcloud.uniplugin;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;

import io.dcloud.common.core.permission.PermissionControler;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class SignModule extends UniModule {

    String TAG = "SignModule";

    @UniJSMethod(uiThread = true)
    public void requestPermissions() {
        if (mUniSDKInstance.getContext() != null) {
            // The context is cast to Activity, so this needs a module attached to an Activity.
            PermissionControler.requestPermissions((Activity) mUniSDKInstance.getContext(), permissions, REQUEST_CODE);
        }
    }

    /**
     * 设备申请权限的请求码
     */
    public static int REQUEST_CODE = 1000;
    /**
     * These permissions are requested together in one batch under REQUEST_CODE.
     */
    private static String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    @UniJSMethod(uiThread = false)
    public void alipaySign(final String signParams, final UniJSCallback callback) throws ExecutionException, InterruptedException {
        // 支付宝回调
        OpenAuthTask.Callback authCallback = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String memo, Bundle bundle) {
                // Only resultCode and memo reach JavaScript; the Bundle is not forwarded.
                JSONObject result = new JSONObject();
                result.put("resultCode", resultCode);
                result.put("memo", memo);
                callback.invoke(result);
            }
        };

        Runnable authRunnable = new Runnable() {
            public void run() {
                //构造OpenAuthTask 对象
                OpenAuthTask authTask = new OpenAuthTask((Activity) mUniSDKInstance.getContext());
                //调用授权接口，获取授权结果
                Map<String, String> params = new HashMap<>();
                params.put("sign_params", signParams);
                // The JavaScript-supplied sign string goes under the key sign_params with the
                // Deduct business type, and the result arrives later in authCallback.
                authTask.execute("bitean_uniplugin_alipay_scheme", OpenAuthTask.BizType.Deduct, params, authCallback, true);
            }
        };
        // 在新线程中异步调用
        Thread authThread = new Thread(authRunnable);
        // The method returns at once, so JavaScript learns the outcome only through callback.
        authThread.start();
    }


    @UniJSMethod(uiThread = false)
    public void zhimaFreeze(final String payment, final UniJSCallback callback) throws ExecutionException, InterruptedException {
        Runnable zhimaRunnable = () -> {
            PayTask alipay = new PayTask((Activity) mUniSDKInstance.getContext());
            // payV2 returns only when Alipay finishes, which is why it runs on its own thread.
            // Every entry of its result map is copied into the JSONObject for JavaScript.
            Map<String, String> result = alipay.payV2(payment, true);
            JSONObject jsObj = new JSONObject(new HashMap<>(result));
            callback.invoke(jsObj);
        };
        Thread zhimaThread = new Thread(zhimaRunnable);
        zhimaThread.start();
    }

}
