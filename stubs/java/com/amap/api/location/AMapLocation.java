// Stand-in for the Amap location SDK's AMapLocation: a fix with the address fields the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String adCode = "";
    String cityCode = "";
    String city = "";
    String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** 0, a fix: the stand-in always has one. */
    public int getErrorCode() {
        return 0;
    }
}
