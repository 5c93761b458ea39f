package com.fentelor.cabinet.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Torch (闪光灯) on and off. It uses the camera's torch mode, which holds no camera, and the system
 * turns the torch off when the app goes away.
 */
public class FlashUtils {

    private final CameraManager mCameraManager;

    public FlashUtils(Activity activity) {
        mCameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    /**
     * Switches the first camera that has a flash; without one nothing happens.
     */
    private void setTorch(boolean on) {
        try {
            for (String cameraId : mCameraManager.getCameraIdList()) {
                Boolean hasFlash = mCameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    mCameraManager.setTorchMode(cameraId, on);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
