package com.fentelor.cabinet.util;

import android.content.Context;

import com.amap.api.maps.AMap;

/**
 * 自定义地图样式
 */
public class CustomMapUtil {

    /**
     * The project ships no custom map style file, so the map keeps its standard style.
     */
    public static void setCustomMap(Context context, AMap aMap) {
    }
}
