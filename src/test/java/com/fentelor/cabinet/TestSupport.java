package com.fentelor.cabinet;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;

import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend replacement with the app pointed at it, the state a user has
 * once past the launch screen, and waiting for requests to come back.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend replacement and points the app at it. */
    public static BackendServer startBackend() {
        enableClicks();
        forgetEarlierSubscribers();
        BackendServer server = BackendServer.start();
        System.setProperty("cabinet.baseUrl", server.url());
        return server;
    }

    /**
     * ButterKnife ignores a click until its "enabled again" runnable has run on the main looper; a
     * test that ends before that would leave the next test's first click ignored.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Screens an earlier test left open stay subscribed to the app's EventBus (a static); a fresh
     * bus keeps them from answering this test's events.
     */
    public static void forgetEarlierSubscribers() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user has agreed to the privacy notice, as LoadingActivity records it. */
    public static void agreePrivacy() {
        SPUtils.saveIsAgreeNotice(true);
        SPUtils.saveIsFirstInstall(false);
        PublicApplication app = (PublicApplication) RuntimeEnvironment.getApplication();
        app.initPushManager();
        app.initMapPrivacy();
    }

    /** Logs in on the server with a password and stores what the app keeps after a login. */
    public static UserInfoBean loginAs(BackendServer server, String mobile, String password) {
        JsonObject login = call(server, "POST", "ccbase/user/login/password_login",
                "{\"account\":\"" + mobile + "\",\"password\":\"" + password + "\",\"appInfo\":1}", null);
        String token = login.getAsJsonObject("data").get("jwtToken").getAsString();
        SPUtils.saveToken(token);
        SPUtils.saveIsLogin(true);
        JsonObject user = call(server, "GET", "ccbase/user/getNowUser?appId=2&needRole=true", null, token);
        UserInfoBean info = new Gson().fromJson(user.get("data"), UserInfoBean.class);
        SPUtils.saveUserInfo(info);
        SPUtils.saveOperatorId(info.getOperatorId());
        return info;
    }

    /** One request to the server, as another client would send it. */
    public static JsonObject call(BackendServer server, String method, String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        if (token != null) {
            request.header("token", token);
        }
        if (json != null) {
            request.method(method, RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the given one started, opened as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Installs a WeChat signed with the certificate the real SDK carries and accepts, with the given
     * meta-data (what its version supports).
     */
    public static void installWeChat(Bundle metaData) {
        try {
            Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                    .getDeclaredField("WX_APP_SIGNATURE");
            cert.setAccessible(true);
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = "com.tencent.mm";
            weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
            weChat.applicationInfo = new ApplicationInfo();
            weChat.applicationInfo.packageName = weChat.packageName;
            weChat.applicationInfo.metaData = metaData;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** WeChat answers the app as WeChat does: through the SDK's message channel to an entry activity. */
    public static <T extends Activity> T answerAsWeChat(BaseResp resp, Class<T> entry) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
