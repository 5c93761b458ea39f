package com.fentelor.cabinet.listener;

import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * A route search listener that ignores every result; override only the callbacks needed.
 */
public class OnRouteSearchListenerAdapter implements RouteSearch.OnRouteSearchListener {

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }
}
