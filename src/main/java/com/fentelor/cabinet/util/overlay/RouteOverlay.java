/*
 * Converts the search points to map coordinates once, in the constructor, and keeps them in the
 * order start, path points, end. addToMap draws them as a single polyline, and zoomToSpan fits the
 * camera to them. Color and dotted style are read only when addToMap runs, so set them first;
 * calling addToMap again replaces the line already drawn.
 */
package com.fentelor.cabinet.util.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层: draws a planned route as one line on the map, from the start through the path's points
 * to the end.
 */
public class RouteOverlay {

    private static final int SPAN_PADDING = 100;

    private final AMap mAMap;
    /**
     * Always holds at least the start and the end, so the bounds built in zoomToSpan are never
     * empty.
     */
    private final List<LatLng> mPoints = new ArrayList<>();
    private int mColor = 0xFF349EF1;
    private boolean mDottedLine;
    private Polyline mPolyline;

    public RouteOverlay(AMap aMap, LatLonPoint start, List<LatLonPoint> pathPoints, LatLonPoint end) {
        mAMap = aMap;
        mPoints.add(toLatLng(start));
        for (LatLonPoint point : pathPoints) {
            mPoints.add(toLatLng(point));
        }
        mPoints.add(toLatLng(end));
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setDottedLine(boolean dottedLine) {
        mDottedLine = dottedLine;
    }

    public void addToMap() {
        // Without this, a second call would leave the old polyline on the map beside the new one.
        removeFromMap();
        mPolyline = mAMap.addPolyline(new PolylineOptions().addAll(mPoints).color(mColor).setDottedLine(mDottedLine));
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            // Cleared so that a second removeFromMap call does nothing.
            mPolyline = null;
        }
    }

    /**
     * Moves the camera so the whole route fits on screen.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : mPoints) {
            builder.include(point);
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
