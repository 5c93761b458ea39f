/*
 * Robolectric tests of the home page map inside the main screen. They cover markers for nearby
 * cabinets or stores, reloading when the camera moves, what a marker tap shows, and location
 * handling after the screen closes. Every test first grants location permissions and logs a rider
 * in. Marker, position and route state are read from private HomeFragment fields through
 * ReflectionHelpers. Taps are ACTION_UP events sent at the screen point the map projection gives
 * for a coordinate. Main-looper time is advanced with idleFor so delayed map and location work can
 * run.
 */
package com.fentelor.cabinet.feature.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.home.fragment.HomeFragment;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static com.fentelor.cabinet.TestSupport.grant;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.feature.home.MainScreenTest.home;
import static com.fentelor.cabinet.feature.home.MainScreenTest.onHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home map: nearby cabinets and stores, and what a marker tap opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest extends BackendTest {

    @Before
    public void setUp() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestSupport.loginAs(server, "13800000001", "123456");
    }

    /**
     * The home page TextureMapView's map, found through onHome.
     */
    private static AMap map(Activity main) {
        return ((TextureMapView) onHome(main, R.id.texture_map_view)).getMap();
    }

    /** The map as the rider sees it once located: markers drawn and the camera on the position. */
    private static List<Object> markers(MainActivity main, int count) {
        HomeFragment home = home(main);
        // Holds the list object the fragment has at this moment. Later waits see its changes only
        // while the fragment keeps that same list.
        List<Object> markers = ReflectionHelpers.getField(home, "mMarkerList");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the map is built a second after start
        // Waits for both the marker count and mFlagLatLng being set, which together mark the map
        // as located.
        waitFor(() -> markers.size() == count && ReflectionHelpers.getField(home, "mFlagLatLng") != null);
        return markers;
    }

    /** A finger lifted on the map where this place shows. */
    private static void tap(Activity main, double latitude, double longitude) {
        // Converts the coordinate to pixels with the map's current projection, so a tap follows
        // any earlier camera move.
        Point p = map(main).getProjection().toScreenLocation(new LatLng(latitude, longitude));
        // Only an ACTION_UP with zero times is sent; no ACTION_DOWN comes before it.
        onHome(main, R.id.texture_map_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void nearbyCabinetsAndStoresAreMarkedAndReloadedWhenTheMapMoves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three cabinet markers appear, and the camera centres on 22.5431, 114.0579 to within
        // 1e-4.
        List<Object> markers = markers(main, 3);
        LatLng centre = map(main).getCameraPosition().target;
        assertEquals(22.5431, centre.latitude, 1e-4);
        assertEquals(114.0579, centre.longitude, 1e-4);

        // Switching to stores replaces the cabinet markers with two store markers.
        onHome(main, R.id.rb_store).performClick();
        waitFor(() -> markers.size() == 2);
        map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5440, 114.0850), 15));
        // The camera move clears the markers at once, and the list fills again for the new centre.
        assertEquals(0, markers.size());
        waitFor(() -> markers.size() == 2);
    }

    @Test
    public void locatingWithoutARegionCodeStopsWhenTheMainScreenCloses() {
        // A fix with two coordinates and a blank third field: the screen keeps locating but saves
        // no latitude.
        System.setProperty("amap.location", "22.5431,114.0579, ");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Locating is still under way: the util exists while no latitude has been saved.
            assertNotNull(ReflectionHelpers.getField(controller.get(), "mLocationUtil"));
            assertNull(SPUtils.getLatitude());
            controller.pause().stop().destroy();
            // A fix with the code after the screen closed is no longer taken.
            System.setProperty("amap.location", "22.5431,114.0579");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Five seconds after destroy, the complete fix still has saved no latitude.
            assertNull(SPUtils.getLatitude());
        } finally {
            // Cleared in finally so the property cannot carry over into later tests in the same
            // JVM.
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void aMarkerShowsItsCabinetOrStoreWithRouteNavigationAndCall() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        markers(main, 3);
        // A route to a farther cabinet first: the camera move that shows it keeps the start.
        tap(main, 22.5339, 114.0556);
        // Waits for both the cabinet card and the ride route overlay, so the next tap starts from
        // a drawn route.
        waitFor(() -> "会展中心换电柜".equals(text(onHome(main, R.id.tv_cabinet_name)))
                && ReflectionHelpers.getField(home(main), "mRideRouteOverlay") != null);
        tap(main, 22.5436, 114.0583);
        waitFor(() -> "市民中心换电柜".equals(text(onHome(main, R.id.tv_cabinet_name))));
        assertEquals(View.VISIBLE, onHome(main, R.id.layout_cabinet_info).getVisibility());
        assertEquals("机柜编号：CB0001", text(onHome(main, R.id.tv_cabinet_no)));
        assertEquals("机柜状态：正常", text(onHome(main, R.id.tv_cabinet_state)));
        // Only the shape of the distance text is checked, two or three digits in metres, since the
        // value depends on the located point.
        assertTrue(text(onHome(main, R.id.tv_cabinet_distance)).matches("距离\\d{2,3}m"));
        assertNotNull(ReflectionHelpers.getField(home(main), "mRideRouteOverlay"));

        // An app with this package and scheme is installed before the navigation choice is opened.
        TestSupport.installNavigationApp("com.autonavi.minimap", "amapuri");
        onHome(main, R.id.tv_cabinet_navigation).performClick();
        Uri nav = TestSupport.navigate(main, home(main), R.id.ll_amap_nav);
        // The destination name and latitude are the cabinet's; the start latitude is the rider's
        // located position.
        assertEquals("深圳市福田区福中三路", nav.getQueryParameter("dname"));
        assertEquals("22.5436", nav.getQueryParameter("dlat"));
        assertEquals("22.5431", nav.getQueryParameter("slat"));

        // A tap away from any marker hides the cabinet card.
        tap(main, 22.5600, 114.0400);
        assertEquals(View.GONE, onHome(main, R.id.layout_cabinet_info).getVisibility());

        onHome(main, R.id.rb_store).performClick();
        // Moving near the first store loads its two markers before that store is tapped.
        map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5440, 114.0850), 15));
        markers(main, 2);
        tap(main, 22.5440, 114.0850);
        waitFor(() -> onHome(main, R.id.layout_store_info).getVisibility() == View.VISIBLE);
        assertEquals("华强北换电门店", text(onHome(main, R.id.tv_store_name)));
        assertEquals("营业时间：08:00-22:00", text(onHome(main, R.id.tv_store_time)));

        // The phone permission is granted before the call icon is clicked.
        grant(Manifest.permission.CALL_PHONE);
        onHome(main, R.id.iv_store_phone).performClick();
        // placeCall is given the number this store is expected to call.
        TestSupport.placeCall(main, "13900001111");
        // No call state arrives here, so after a second the dial screen is offered instead.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());

        // The next store's call shows and dials its own number.
        map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5360, 114.0254), 15));
        tap(main, 22.5360, 114.0254);
        waitFor(() -> "车公庙换电门店".equals(text(onHome(main, R.id.tv_store_name))));
        onHome(main, R.id.iv_store_phone).performClick();
        TestSupport.placeCall(main, "13900002222");
    }
}
