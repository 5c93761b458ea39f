/*
 * Turns a riding path into one point list, each step's polyline in step order, and hands it with
 * the start and end to RouteOverlay for drawing.
 */
package com.fentelor.cabinet.util.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路线图层: the riding path's steps drawn between start and end.
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(aMap, start, stepPoints(path), end);
    }

    /**
     * A path with no steps gives an empty list, which leaves a straight line from start to end.
     */
    private static List<LatLonPoint> stepPoints(RidePath path) {
        List<LatLonPoint> points = new ArrayList<>();
        for (RideStep step : path.getSteps()) {
            points.addAll(step.getPolyline());
        }
        return points;
    }
}
