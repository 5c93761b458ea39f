// Stand-in for the Amap search SDK's WalkPath: a walking path (the app reads nothing of it).
package com.amap.api.services.route;

public class WalkPath {
}
