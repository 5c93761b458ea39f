// Stand-in for Amap's servers' place data (no SDK class): the small place list stubs/resources/amap-places.json,
// used by the search, reverse geocoding and location stand-ins.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike Amap's servers, answers come only from this fixed list, read once on first use: nearest
 * gives the closest listed place however far off the point lies.
 */
public final class StandInPlaces {
    private static List<Place> places;

    public static class Place {
        public String name, address, district, adcode, city, citycode;
        public double lat, lng;
    }

    private StandInPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(
                    StandInPlaces.class.getResourceAsStream("/amap-places.json"), StandardCharsets.UTF_8)) {
                places = Arrays.asList(new Gson().fromJson(reader, Place[].class));
            } catch (Exception e) {
                throw new IllegalStateException("amap-places.json not on the class path", e);
            }
        }
        return places;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Place place : all()) {
            float d = AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(place.lat, place.lng));
            if (d < bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }
}
