// Stand-in for the Amap location SDK's AMapLocationClient (the device's positioning): reports, on the main
// looper, the position in system property amap.location ("lat,lng[,adCode[,city[,district]]]", default
// 22.5431,114.0579); address fields not given there come from the nearest place in amap-places.json.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

/**
 * Unlike the SDK, no positioning happens: each fix re-reads the amap.location property, so the
 * same point repeats every option.interval milliseconds until the property changes, and cityCode
 * always comes from the nearest listed place even when the property supplies adCode and city.
 */
public class AMapLocationClient {
    private static boolean privacyShown, privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** As the SDK does, refuses to work until the privacy notice was shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("privacy notice not shown and agreed");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(fix);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(fix, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
    }

    private AMapLocation currentLocation() {
        String[] f = System.getProperty("amap.location", "22.5431,114.0579").split(",");
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(f[0].trim()));
        location.setLongitude(Double.parseDouble(f[1].trim()));
        if (option.needAddress) {
            StandInPlaces.Place place = StandInPlaces.nearest(location.getLatitude(), location.getLongitude());
            location.adCode = f.length > 2 ? f[2].trim() : place.adcode;
            location.city = f.length > 3 ? f[3].trim() : place.city;
            location.district = f.length > 4 ? f[4].trim() : place.district;
            location.cityCode = place.citycode;
        }
        return location;
    }
}
