package com.fentelor.cabinet.util;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;

/**
 * 地图初始化
 */
public class MapUtils {

    /**
     * Returns the view's map with the my-location layer on, so the map reports the device position
     * through its OnMyLocationChangeListener and getMyLocation(). The view's onCreate must already
     * have been called with savedInstanceState.
     */
    public static AMap initMap(TextureMapView mapView, Bundle savedInstanceState) {
        AMap aMap = mapView.getMap();
        aMap.setMyLocationEnabled(true);
        return aMap;
    }
}
