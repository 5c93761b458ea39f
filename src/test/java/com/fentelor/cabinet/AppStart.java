/*
 * Runs as one Robolectric test with native graphics, so views really draw. It publishes the
 * backend's URL in cabinet.baseUrl before anything is built, then resolves and builds the launcher
 * activity. Next it walks the decor view depth first to print visible non-empty texts. Finally it
 * renders the screen, and any dialog still showing, into one picture. The finally block stops the
 * server even when startup or rendering throws.
 */
package com.fentelor.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (README): starts the backend replacement, then the app as Android would —
 * the application from the manifest and its launcher activity — and prints the texts on the screen
 * and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        // Set before the launcher activity is built, so the app sees the backend's URL from its
        // first request.
        System.setProperty("cabinet.baseUrl", server.url());
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
            // Takes the first match. With no launcher activity in the manifest, get(0) throws
            // IndexOutOfBoundsException.
            ResolveInfo info = found.get(0);
            launcher.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            // asSubclass throws ClassCastException at once if the manifest names a class that is
            // not an Activity.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            // Runs work queued on the main looper so the screen and any dialog reach their current
            // state before being read.
            shadowOf(android.os.Looper.getMainLooper()).idle();

            // The most recent dialog Robolectric saw in this run, or null. It may already be
            // dismissed, hence the isShowing checks below.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View screen = activity.getWindow().getDecorView();
            System.out.println("=== " + info.activityInfo.name + " (backend at " + server.url() + ")");
            print(screen);
            if (dialog != null && dialog.isShowing()) {
                System.out.println("=== dialog");
                print(dialog.getWindow().getDecorView());
            }
            save(screen, dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static void save(View screen, View dialog) throws Exception {
        // Each side is clamped to at least 1 because createBitmap rejects 0. For example, a decor
        // view never laid out gives a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Black at alpha 120 of 255 (about 47%) dims the screen behind the dialog.
            canvas.drawARGB(120, 0, 0, 0);
            // Centres the dialog. For example, a 1080-wide screen and an 800-wide dialog shift it
            // right by (1080 - 800) / 2 = 140.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // Relative to the working directory. If target does not exist, FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== picture: " + file.getAbsolutePath());
    }
}
