// Stand-in for the Amap SDK's Projection: a real Web-Mercator mapping between map points and view pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    /** World width in pixels at zoom 0. */
    static final double TILE = 256;

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = scale();
        LatLng target = map.getCameraPosition().target;
        double x = (worldX(latLng.longitude) - worldX(target.longitude)) * scale + map.width() / 2.0;
        double y = (worldY(latLng.latitude) - worldY(target.latitude)) * scale + map.height() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = scale();
        LatLng target = map.getCameraPosition().target;
        return latLng(worldX(target.longitude) + (point.x - map.width() / 2.0) / scale,
                worldY(target.latitude) + (point.y - map.height() / 2.0) / scale);
    }

    private double scale() {
        return TILE * Math.pow(2, map.getCameraPosition().zoom);
    }

    /** Longitude to the world x in [0, 1]. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to the world y in [0, 1], 0 at the top. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double worldX, double worldY) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
        return new LatLng(latitude, worldX * 360 - 180);
    }
}
