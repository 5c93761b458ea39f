// Stand-in for the Amap search SDK's POI search (Amap's servers): answers on the main looper with the
// places of amap-places.json whose name contains the keyword, within the bound's radius when one is set.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;

public class PoiSearchV2 {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        final String keyword;
        int pageSize = 20;
        int pageNum = 1;

        /**
         * Category and city are ignored, though the SDK sends both to Amap's servers.
         */
        public Query(String query, String ctgr, String city) {
            this.keyword = query == null ? "" : query;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusMetres) {
            this.center = center;
            this.radius = radiusMetres;
        }
    }

    public PoiSearchV2(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItemV2> found = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.all()) {
            boolean near = bound == null || AMapUtils.calculateLineDistance(
                    new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                    new LatLng(place.lat, place.lng)) <= bound.radius;
            if (place.name.contains(query.keyword) && near) {
                found.add(new PoiItemV2(new LatLonPoint(place.lat, place.lng), place.name, place.address,
                        place.city, place.district));
            }
        }
        // Pages count from 1 over the local matches: 45 matches, size 20, page 3 give items 40 to
        // 44; a later page is empty.
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        PoiResultV2 result = new PoiResultV2(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
