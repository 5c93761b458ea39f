/*
 * Draws a walking route as a two-point line straight from start to end, using RouteOverlay's color
 * and style unless the caller changes them.
 */
package com.fentelor.cabinet.util.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

import java.util.Collections;

/**
 * 步行路线图层: a walking route drawn from start to end.
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(aMap, start, Collections.emptyList(), end);
    }
}
