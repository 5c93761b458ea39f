// Stand-in for the Amap SDK's CameraUpdate: a camera change that AMap applies to its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Unlike the SDK, nothing animates or renders: apply only computes the next CameraPosition,
 * fitting bounds by their Web-Mercator span against the view size and keeping the old zoom when
 * the span is zero or padding fills the view.
 */
public class CameraUpdate {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    private final LatLng target;
    private final float zoom;
    private final float zoomBy;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, float zoomBy, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, for a map view of width x height pixels. */
    CameraPosition apply(CameraPosition camera, int width, int height) {
        if (bounds != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = Projection.latLng((Projection.worldX(sw.longitude) + Projection.worldX(ne.longitude)) / 2,
                    (Projection.worldY(sw.latitude) + Projection.worldY(ne.latitude)) / 2);
            double spanX = Projection.worldX(ne.longitude) - Projection.worldX(sw.longitude);
            double spanY = Projection.worldY(sw.latitude) - Projection.worldY(ne.latitude);
            double fit = Math.min((width - 2 * padding) / (spanX * Projection.TILE), (height - 2 * padding) / (spanY * Projection.TILE));
            float z = fit > 0 && !Double.isInfinite(fit) ? (float) (Math.log(fit) / Math.log(2)) : camera.zoom;
            return new CameraPosition(centre, clamp(z));
        }
        if (target != null) {
            return new CameraPosition(target, clamp(zoom));
        }
        return new CameraPosition(camera.target, clamp(camera.zoom + zoomBy));
    }

    private static float clamp(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }
}
