// Stand-in for the Amap SDK's marker Animation: a plain holder of the interpolator (nothing is drawn, so no duration).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    Interpolator interpolator;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
    }

    /** Sets what the marker looks like when the animation has run to its end. */
    public abstract void applyEndState(Marker marker);

    float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }
}
