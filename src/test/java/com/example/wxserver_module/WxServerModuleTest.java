/*
 * Installs a WeChat package whose meta-data claims customer-service support, and registers a
 * content provider under the SDK's authority that records each query. It then calls
 * navToWxCustomerService twice. A blank corp id leaves the record empty. Complete values produce
 * one openCustomerServiceChat query carrying the app id, corp id and URL in that order. The
 * provider's static list is the only state shared between WeChat's side and the assertions.
 */
package com.example.wxserver_module;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.fentelor.cabinet.TestSupport;
import com.tencent.mm.opensdk.constants.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WxServerModule as the uni-app host runs it, against the real WeChat SDK and a WeChat installed here. */
@RunWith(RobolectricTestRunner.class)
public class WxServerModuleTest {

    /** WeChat's side: the provider through which the SDK hands requests to the WeChat app. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the assertions read the same
         * list.
         */
        static final List<String> requests = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            requests.add(uri.getLastPathSegment() + " " + Arrays.toString(args));
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Installs a WeChat that supports customer-service chats, signed as the SDK expects it. */
    private static void installWeChat() {
        Bundle meta = new Bundle();
        // This version value in the package meta-data is what marks the installed WeChat as
        // supporting customer-service chats.
        meta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT);
        TestSupport.installWeChat(meta);
        // The authority string has to match the one the SDK queries, or the requests never reach
        // this provider.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    @Test
    public void customerServiceChatIsSentOnlyWithAllThreeValues() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        installWeChat();
        WxServerModule module = new WxServerModule();
        // The module reaches the activity through mUniSDKInstance, as the uni-app host provides
        // it, so this is assigned before any call.
        module.mUniSDKInstance = new AbsSDKInstance(activity);

        // A corp id of a single space counts as missing: nothing is sent, and the list stays "[]".
        module.navToWxCustomerService("wx_app", " ", "https://work.weixin.qq.com/kfid/kf1");
        assertEquals("[]", WeChatProvider.requests.toString());

        module.navToWxCustomerService("wx_app", "ww_corp", "https://work.weixin.qq.com/kfid/kf1");
        assertTrue(WeChatProvider.requests.toString(), WeChatProvider.requests.contains(
                "openCustomerServiceChat [wx_app, ww_corp, https://work.weixin.qq.com/kfid/kf1]"));
    }
}
