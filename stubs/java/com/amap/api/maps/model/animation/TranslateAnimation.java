// Stand-in for the Amap SDK's TranslateAnimation: moves a marker toward a target point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    /** The end point is where the interpolator leaves the marker; a curve that ends at 0 leaves it in place. */
    @Override
    public void applyEndState(Marker marker) {
        float f = endFraction();
        if (f != 0) {
            LatLng from = marker.getPosition();
            marker.setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                    from.longitude + (target.longitude - from.longitude) * f));
        }
    }
}
