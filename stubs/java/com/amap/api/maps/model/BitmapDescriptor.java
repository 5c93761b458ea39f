// Stand-in for the Amap SDK's BitmapDescriptor: a marker icon, which the stand-in map does not draw.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
