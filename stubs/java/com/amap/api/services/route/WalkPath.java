// Stand-in for the Amap search SDK's WalkPath: a walking path's length (m) and time (s).
package com.amap.api.services.route;

public class WalkPath {
    private final float distance;
    private final long duration;

    WalkPath(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }
}
