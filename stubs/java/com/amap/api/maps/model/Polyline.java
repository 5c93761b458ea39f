// Stand-in for the Amap SDK's Polyline: a line the stand-in map holds until it is removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> layer;
    private final List<LatLng> points;

    /** Made by AMap.addPolyline; layer is the map's line list. */
    public Polyline(PolylineOptions options, List<Polyline> layer) {
        this.layer = layer;
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        layer.remove(this);
    }
}
