// Stand-in for the Amap search SDK's WalkRouteResult: the app's walk callback reads nothing of it.
package com.amap.api.services.route;

public class WalkRouteResult {
}
