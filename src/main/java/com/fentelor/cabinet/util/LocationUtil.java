/*
 * An instance wraps one AMap location client: construct it, then call startLocation and
 * stopLocation, and call onDestroy last, after which start and stop do nothing. The static helpers
 * need no instance. They reverse-geocode a point asynchronously, measure straight-line distance,
 * and build route URIs for the Amap or Baidu map apps. These go through startNav, which opens only
 * the named package or shows a toast when it is not installed.
 */
package com.fentelor.cabinet.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * 定位、逆地理编码和第三方地图导航
 */
public class LocationUtil {

    /**
     * Package names passed to startNav, so each route URI opens only in that vendor's app.
     */
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    /**
     * Baidu route modes by the int the callers pass: 1 driving, 2 transit, 3 walking, 4 riding.
     */
    private static final String[] BAIDU_MODES = {"driving", "transit", "walking", "riding"};

    /**
     * Null when construction threw or after onDestroy, which is why every method checks it first.
     */
    private AMapLocationClient mLocationClient;

    public interface LocationInterface {
        void locationData(AMapLocation location);
    }

    public interface AddressCallback {
        void onAddress(String address);
    }

    /**
     * Locates continuously, with address, until stopLocation. Each fix goes to locationInterface. If
     * the location SDK refuses to start (privacy not agreed yet), start and stop do nothing.
     */
    public LocationUtil(Context context, LocationInterface locationInterface) {
        try {
            // The application context keeps the long-lived client from holding on to an activity.
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            // Each fix is forwarded unchanged, including failed fixes that carry an error code, so
            // the receiver must check the location's error code itself.
            mLocationClient.setLocationListener(locationInterface::locationData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            // Dropping the reference turns later start and stop calls into no-ops instead of using
            // a destroyed client.
            mLocationClient = null;
        }
    }

    /**
     * 逆地理编码: the address of latLng goes to callback on success; a failed lookup calls nothing.
     */
    public static void requireLocationByLatLng(Context context, LatLng latLng, AddressCallback callback) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            // Runs asynchronously once the search answers. A non-success code or an empty result
            // is dropped silently.
            geocodeSearch.setOnGeocodeSearchListener((result, rCode) -> {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    callback.onAddress(result.getRegeocodeAddress().getFormatAddress());
                }
            });
            // Searches within 200 metres of the point, with coordinates given in Amap's own
            // system.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance in metres.
     */
    public static double getDistanceInTwoPoint(LatLng start, LatLng end) {
        // Returns the straight-line distance between the two points, not a route length.
        return AMapUtils.calculateLineDistance(start, end);
    }

    /**
     * 高德地图导航. mode is the route type of the amapuri scheme ("3" riding). A null start plans from
     * the current position, a null end leaves the destination to the user.
     */
    public static void useAmapNav(Context context, LatLng from, LatLng to, String toName, String mode) {
        // appendQueryParameter percent-encodes each value, so Chinese names such as toName and
        // "我的位置" travel safely.
        Uri.Builder uri = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", context.getPackageName());
        if (from != null) {
            uri.appendQueryParameter("slat", String.valueOf(from.latitude))
                    .appendQueryParameter("slon", String.valueOf(from.longitude))
                    .appendQueryParameter("sname", "我的位置");
        }
        if (to != null) {
            uri.appendQueryParameter("dlat", String.valueOf(to.latitude))
                    .appendQueryParameter("dlon", String.valueOf(to.longitude))
                    .appendQueryParameter("dname", toName);
        }
        // dev 0 tells Amap the coordinates are already in its own system, so they need no offset.
        uri.appendQueryParameter("dev", "0").appendQueryParameter("t", mode);
        startNav(context, uri.build(), AMAP_PACKAGE, "请先安装高德地图");
    }

    /**
     * 百度地图导航, in Amap's gcj02 coordinates. mode: 1 driving, 2 transit, 3 walking, 4 riding.
     */
    public static void useBaiDuMapNav(Context context, LatLng from, LatLng to, int mode) {
        Uri.Builder uri = Uri.parse("baidumap://map/direction").buildUpon();
        if (from != null) {
            uri.appendQueryParameter("origin", "name:我的位置|latlng:" + from.latitude + "," + from.longitude);
        }
        if (to != null) {
            uri.appendQueryParameter("destination", "name:目的地|latlng:" + to.latitude + "," + to.longitude);
        }
        // Points come from AMap, so gcj02 is declared. src identifies the calling app as "andr."
        // followed by the package name.
        uri.appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("mode", BAIDU_MODES[mode - 1])
                .appendQueryParameter("src", "andr." + context.getPackageName());
        startNav(context, uri.build(), BAIDU_PACKAGE, "请先安装百度地图");
    }

    private static void startNav(Context context, Uri uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        // Because of setPackage, no match means the map app is missing. The toast then replaces
        // the ActivityNotFoundException startActivity would throw.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.show(context, notInstalled);
            return;
        }
        context.startActivity(intent);
    }
}
