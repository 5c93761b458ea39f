// Stand-in for the Amap search SDK's WalkRouteResult: the paths found and the start and end points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkRouteResult {
    private final List<WalkPath> paths;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;

    WalkRouteResult(List<WalkPath> paths, LatLonPoint startPos, LatLonPoint targetPos) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
    }
}
