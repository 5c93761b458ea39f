// Stand-in for the Amap SDK's ScaleAnimation: the stand-in map draws no icons, so the end scale changes nothing.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }

    @Override
    public void applyEndState(Marker marker) {
    }
}
