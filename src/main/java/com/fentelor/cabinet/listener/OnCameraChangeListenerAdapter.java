package com.fentelor.cabinet.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

/**
 * An AMap camera listener that ignores every change; override only the callbacks needed.
 */
public class OnCameraChangeListenerAdapter implements AMap.OnCameraChangeListener {

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }
}
