package com.fentelor.cabinet;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend replacement with the app pointed at it, the state a user has
 * once past the launch screen, waiting for requests to come back, and what a user or the phone
 * does on a screen (types, scans, picks a photo, calls, navigates, drags a list).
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
        JsonObject login = passwordLogin(server, mobile, password);
        String token = login.getAsJsonObject("data").get("jwtToken").getAsString();
        SPUtils.saveToken(token);
        SPUtils.saveIsLogin(true);
        JsonObject user = call(server, "GET", "ccbase/user/getNowUser?appId=2&needRole=true", null, token);
        UserInfoBean info = new Gson().fromJson(user.get("data"), UserInfoBean.class);
        SPUtils.saveUserInfo(info);
        SPUtils.saveOperatorId(info.getOperatorId());
        return info;
    }

    /** The server's answer to a password login, as another client gets it. */
    public static JsonObject passwordLogin(BackendServer server, String mobile, String password) {
        return call(server, "POST", "ccbase/user/login/password_login",
                "{\"account\":\"" + mobile + "\",\"password\":\"" + password + "\",\"appInfo\":1}", null);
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

    /** Uploads a file as the app's upload calls do; answers the URL the server serves it at. */
    public static String upload(BackendServer server, String token, String name, byte[] content) throws IOException {
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/png"), content))
                .build();
        Request upload = new Request.Builder().url(server.url() + "ccbase/upload/file").header("token", token).post(file).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(upload).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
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

    /** The next activity the given one started (waiting for it when a request comes first), of this type. */
    public static Intent started(Activity from, Class<?> type) {
        if (shadowOf(from).peekNextStartedActivity() == null) {
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the given one started, opened as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The scanner the screen opened reads code, as a camera held in front of it would, and answers. */
    public static void scan(Activity from, String code) {
        System.setProperty("qr.camera.text", code);
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        waitFor(scan::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Hands back a picture as the image picker does, for the pick the screen (or its fragment) just asked for. */
    public static void pickPhoto(Activity activity) throws IOException {
        Intent request = started(activity, ImageSelectorActivity.class);
        File file = File.createTempFile("photo", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
    }

    /** A navigation app (Amap, Baidu) is installed, taking routes of its scheme. */
    public static void installNavigationApp(String pkg, String scheme) {
        ComponentName nav = new ComponentName(pkg, pkg + ".Nav");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(nav);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(pm).addIntentFilterForActivity(nav, filter);
    }

    /** Picks a navigation app in the choice the screen keeps and shows, and returns the route it was handed. */
    public static Uri navigate(Activity activity, Object screen, int app) {
        NavigateSelectPopup popup = ReflectionHelpers.getField(screen, "mNavigateSelectPopup");
        idle();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(app).performClick();
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    /** Scrolls the list to its end, then a finger drags it further up: a paged list asks for its next page. */
    public static void dragAtTheEnd(RecyclerView list) {
        list.scrollBy(0, 100_000);
        idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
    }

    /** Taps 呼叫 in the call dialog showing this number; the call is placed. */
    public static void placeCall(Activity activity, String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(number, text(dialog.findViewById(R.id.tv_content)));
        dialog.findViewById(R.id.tv_right).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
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
