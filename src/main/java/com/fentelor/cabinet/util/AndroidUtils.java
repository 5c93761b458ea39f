/*
 * Small static helpers for the keyboard, the clipboard, the device id and this app's own package
 * info. Each takes the context or view it needs and keeps no state.
 */
package com.fentelor.cabinet.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidUtils {

    public static void HideKeyboard(View view) {
        // The view's window token identifies the window whose keyboard is hidden, so the view
        // should be attached.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever is on the clipboard with plain text labelled "text", then confirms
        // with a toast.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show(context, "已复制");
    }

    /**
     * The device's Android id, used as the device token when no push client id is known.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package details. The catch returns null, so callers must
            // check for it before reading a version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
