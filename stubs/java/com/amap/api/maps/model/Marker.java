// Stand-in for the Amap SDK's Marker: a point the stand-in map holds (position, object, clickability); it draws no icon.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class Marker {
    private final List<Marker> layer;
    private final Projection projection;
    private LatLng position;
    private Point pixelPosition;
    private Object object;
    private boolean clickable = true;
    private boolean removed;
    private Animation animation;

    /** Made by AMap.addMarker; layer is the map's marker list, drawn and hit-tested last-on-top. */
    public Marker(MarkerOptions options, List<Marker> layer, Projection projection) {
        this.layer = layer;
        this.projection = projection;
        this.position = options.position;
    }

    /** A marker pinned by pixels stays at that screen point, so its position follows the camera. */
    public LatLng getPosition() {
        return pixelPosition != null ? projection.fromScreenLocation(pixelPosition) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelPosition = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setRotateAngle(float rotateAngle) {
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setToTop() {
        if (!removed) {
            layer.remove(this);
            layer.add(this);
        }
    }

    public void remove() {
        removed = true;
        layer.remove(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    /** The stand-in draws no info windows. */
    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the animation's end state is applied at once. */
    public void startAnimation() {
        if (animation != null) {
            animation.applyEndState(this);
        }
    }
}
