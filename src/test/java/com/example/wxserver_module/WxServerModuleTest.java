package com.example.wxserver_module;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WxServerModule as the uni-app host runs it, against the real WeChat SDK and a WeChat installed here. */
@RunWith(RobolectricTestRunner.class)
public class WxServerModuleTest {

    /** WeChat's side: the provider through which the SDK hands requests to the WeChat app. */
    public static class WeChatProvider extends ContentProvider {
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
    private static void installWeChat(Activity activity) throws Exception {
        // The SDK carries WeChat's signing certificate (hex) and accepts only a WeChat signed with it.
        String sdkClass = "/" + WXAPIFactory.class.getPackage().getName().replace('.', '/') + "/WXApiImplComm.class";
        String cert;
        try (InputStream in = WXAPIFactory.class.getResourceAsStream(sdkClass)) {
            Matcher m = Pattern.compile("308[0-9a-f]{1000,}")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            assertTrue(m.find());
            cert = m.group();
        }
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(cert)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION",
                Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT);
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    @Test
    public void customerServiceChatIsSentOnlyWithAllThreeValues() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        installWeChat(activity);
        WxServerModule module = new WxServerModule();
        module.mUniSDKInstance = new AbsSDKInstance(activity);

        module.navToWxCustomerService("wx_app", " ", "https://work.weixin.qq.com/kfid/kf1");
        assertEquals("[]", WeChatProvider.requests.toString());

        module.navToWxCustomerService("wx_app", "ww_corp", "https://work.weixin.qq.com/kfid/kf1");
        assertTrue(WeChatProvider.requests.toString(), WeChatProvider.requests.contains(
                "openCustomerServiceChat [wx_app, ww_corp, https://work.weixin.qq.com/kfid/kf1]"));
    }
}
