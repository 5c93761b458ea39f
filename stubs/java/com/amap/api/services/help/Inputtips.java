// Stand-in for the Amap search SDK's Inputtips (Amap's servers): answers on the main looper with the places
// of amap-places.json whose name contains the keyword. The city only ranks results on the servers, so it is unused.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.all()) {
            if (place.name.contains(query.keyword)) {
                Tip tip = new Tip();
                tip.name = place.name;
                tip.address = place.address;
                tip.point = new LatLonPoint(place.lat, place.lng);
                tips.add(tip);
            }
        }
        InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
