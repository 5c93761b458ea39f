package com.fentelor.cabinet.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.DialogFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * Runtime permission checks through AndPermission. Each check runs its listener once everything is
 * granted; a denial shows a toast naming what is missing. The forms with a title and a message
 * first explain, in a dialog, why the permission is asked for.
 */
public class PermissionUtils {

    /**
     * Runs once the permissions are granted.
     */
    public interface OnPermissionGrantedListener {
        void onGranted();
    }

    /**
     * The app's permission settings page; the owner gets this code back in onActivityResult.
     */
    public static final int REQUEST_CODE_SETTING = 18;
    /**
     * The system location settings; the owner re-runs checkNormalPermission on this code.
     */
    public static final int REQUEST_CODE_LOCATION_SERVICE = 77;

    private static final String[] LOCATION = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA = {Permission.CAMERA};
    private static final String[] CALL = {Permission.CALL_PHONE};

    /**
     * Pictures are read through READ_MEDIA_IMAGES from Android 13; before that through the
     * storage pair.
     */
    private static String[] storage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Location, then the location service. owner is the Activity or androidx Fragment that asks:
     * when location is denied for good it opens the app's settings page (REQUEST_CODE_SETTING),
     * and when the location service is off it offers the system location settings
     * (REQUEST_CODE_LOCATION_SERVICE), both for the owner's result.
     */
    public static void checkNormalPermission(Context context, Object owner, OnPermissionGrantedListener listener) {
        checkNormalPermission(context, owner, null, null, listener);
    }

    public static void checkNormalPermission(Context context, Object owner, String title, String msg, OnPermissionGrantedListener listener) {
        check(context, owner, title, msg, "定位", () -> {
            if (isLocationServiceEnabled(context)) {
                listener.onGranted();
            } else {
                showLocationServiceDialog(context, owner);
            }
        }, LOCATION);
    }

    public static void checkCameraPermission(Context context, OnPermissionGrantedListener listener) {
        checkCameraPermission(context, null, null, listener);
    }

    public static void checkCameraPermission(Context context, String title, String msg, OnPermissionGrantedListener listener) {
        check(context, null, title, msg, "相机", listener, CAMERA);
    }

    public static void checkCallPermission(Context context, OnPermissionGrantedListener listener) {
        checkCallPermission(context, null, null, listener);
    }

    public static void checkCallPermission(Context context, String title, String msg, OnPermissionGrantedListener listener) {
        check(context, null, title, msg, "电话", listener, CALL);
    }

    /**
     * Camera and pictures, for taking or picking a photo.
     */
    public static void checkCameraStoragePermission(Context context, OnPermissionGrantedListener listener) {
        String[] storage = storage();
        String[] permissions = new String[storage.length + 1];
        permissions[0] = Permission.CAMERA;
        System.arraycopy(storage, 0, permissions, 1, storage.length);
        check(context, null, null, null, "相机和存储", listener, permissions);
    }

    /**
     * Guards saving a picture to shared storage, so it asks for storage.
     */
    public static void checkStoragePermission(Context context, OnPermissionGrantedListener listener) {
        check(context, null, null, null, "存储", listener, storage());
    }

    private static void check(Context context, Object owner, String title, String msg, String name,
                              OnPermissionGrantedListener listener, String... permissions) {
        if (AndPermission.hasPermissions(context, permissions)) {
            listener.onGranted();
        } else if (TextUtils.isEmpty(title) && TextUtils.isEmpty(msg)) {
            request(context, owner, name, listener, permissions);
        } else {
            new DialogFactory.Builder(context, title)
                    .setMessage(msg)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("确定")
                    .setRightBtnListener(dialog -> {
                        dialog.dismiss();
                        request(context, owner, name, listener, permissions);
                    })
                    .create()
                    .show();
        }
    }

    private static void request(Context context, Object owner, String name,
                                OnPermissionGrantedListener listener, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(granted -> listener.onGranted())
                .onDenied(denied -> {
                    ToastUtils.show(context, "您拒绝了" + name + "权限，无法使用该功能");
                    if (owner != null && isAlwaysDenied(owner, denied)) {
                        with(owner).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                })
                .start();
    }

    private static Option with(Object owner) {
        return owner instanceof Fragment ? AndPermission.with((Fragment) owner) : AndPermission.with((Activity) owner);
    }

    private static boolean isAlwaysDenied(Object owner, List<String> denied) {
        return owner instanceof Fragment ? AndPermission.hasAlwaysDeniedPermission((Fragment) owner, denied)
                : AndPermission.hasAlwaysDeniedPermission((Activity) owner, denied);
    }

    private static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private static void showLocationServiceDialog(Context context, Object owner) {
        new DialogFactory.Builder(context, "定位服务未开启")
                .setMessage("请在系统设置中打开定位服务")
                .setLeftBtnListener(DialogFactory::dismiss)
                .setRightBtnText("去设置")
                .setRightBtnListener(dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    if (owner instanceof Fragment) {
                        ((Fragment) owner).startActivityForResult(intent, REQUEST_CODE_LOCATION_SERVICE);
                    } else {
                        ((Activity) owner).startActivityForResult(intent, REQUEST_CODE_LOCATION_SERVICE);
                    }
                })
                .create()
                .show();
    }
}
