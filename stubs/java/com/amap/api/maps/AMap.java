// Stand-in for the Amap SDK's AMap (the map drawn through native code): keeps the camera, markers
// and listeners for real and draws nothing. The my-location layer reports the location stand-in's fix.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final TextureMapView view;
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    /** Before any move the camera shows Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private boolean loaded;
    private Location myLocation;
    private AMapLocationClient myLocationClient;

    private OnMapLoadedListener onMapLoadedListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap(TextureMapView view) {
        this.view = view;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, projection);
        markers.add(marker);
        return marker;
    }

    /**
     * The options are ignored and the returned polyline is neither kept nor drawn, unlike the real
     * map, which draws the line.
     */
    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, width(), height());
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Nothing is drawn, so the camera takes its end position at once and the callback finishes. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Turns the my-location layer on: one fix from the location stand-in, then getMyLocation reports it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
        if (!enabled) {
            return;
        }
        try {
            myLocationClient = new AMapLocationClient(view.getContext().getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            myLocationClient.setLocationOption(option);
            myLocationClient.setLocationListener(this::onMyLocation);
            myLocationClient.startLocation();
        } catch (Exception e) {
            Log.e("AMap", "my location unavailable", e);
        }
    }

    private void onMyLocation(AMapLocation location) {
        // These extras are fixed (error code 0, "success", location type 1) for every fix, whereas
        // the real map fills them from the actual locating outcome.
        Bundle extras = new Bundle();
        extras.putInt("errorCode", 0);
        extras.putString("errorInfo", "success");
        extras.putInt("locationType", 1);
        location.setExtras(extras);
        myLocation = location;
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /** Called back once the map has loaded, also when set after loading. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded) {
            new Handler(Looper.getMainLooper()).post(this::notifyLoaded);
        }
    }

    void onLoaded() {
        loaded = true;
        notifyLoaded();
    }

    private void notifyLoaded() {
        OnMapLoadedListener listener = onMapLoadedListener;
        onMapLoadedListener = null;
        if (listener != null) {
            listener.onMapLoaded();
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** A tap hits the topmost clickable marker within 24dp, else the map under it. */
    void onTap(float x, float y) {
        float radius = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isClickable()) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= radius) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }
}
