// Stand-in for the Amap SDK's Polyline: a line on the stand-in map, which draws none.
package com.amap.api.maps.model;

public class Polyline {
    public void remove() {
    }
}
