/*
 * Robolectric tests that drive a SignModule the way the host does. setUp builds a started
 * activity, wraps it in an AbsSDKInstance and puts that on the module's mUniSDKInstance before any
 * test calls the module. The permission test reads the shadow activity's last permission request.
 * The two payment tests pass results::add as the callback, so the module's answer lands in a
 * one-slot queue that result() waits on.
 */
package io.dcloud.uniplugin;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** SignModule as the uni-app host runs it: created with an instance around the page's activity. */
@RunWith(RobolectricTestRunner.class)
public class SignModuleTest {

    private Activity activity;
    private SignModule module;
    /**
     * Capacity one: ArrayBlockingQueue.add throws when the queue is full, so a second callback
     * before result() takes the first fails.
     */
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new SignModule();
        // The permission test expects the request on this activity, so the module must reach it
        // through this field.
        module.mUniSDKInstance = new AbsSDKInstance(activity);
    }

    private JSONObject result() throws InterruptedException {
        // The poll returns null after ten seconds, so a callback that never runs fails the
        // assertion instead of hanging the test. The cast fails if the callback got something
        // other than a JSONObject.
        Object result = results.poll(10, TimeUnit.SECONDS);
        assertNotNull("the callback was called", result);
        return (JSONObject) result;
    }

    @Test
    public void requestPermissionsAsksTheActivityWithRequestCode() {
        module.requestPermissions();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(SignModule.REQUEST_CODE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE}, request.requestedPermissions);
    }

    @Test
    public void alipaySignHandsResultCodeAndMemoToTheCallback() throws Exception {
        module.alipaySign("sign_params_from_server", results::add);

        JSONObject result = result();
        assertEquals("not signed: cancelled", 6001, result.getIntValue("resultCode"));
        // Exactly two keys, resultCode and memo.
        assertEquals(2, result.size());
        assertNotNull(result.getString("memo"));
    }

    @Test
    public void zhimaFreezeHandsThePayResultMapToTheCallback() throws Exception {
        module.zhimaFreeze("order_string_from_server", results::add);

        JSONObject result = result();
        assertEquals("not paid: cancelled", "6001", result.getString("resultStatus"));
        // Here resultStatus is read as a string, and the map has three keys.
        assertEquals(3, result.size());
        assertNotNull(result.getString("memo"));
    }
}
