/*
 * Tests of the my-battery screen, its battery map and a cabinet's battery detail, run against the
 * test server. The map test reads the private marker list and start point by reflection. A staff
 * token unbinds the battery through a direct server call, and the refresh button then clears the
 * map. The site test seeds the saved location first, because the site detail navigates from it.
 */
package com.fentelor.cabinet.feature.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.model.Marker;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapActivity;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My battery, its map, and a cabinet's battery detail. */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryTest extends BackendTest {

    /**
     * Logs in and drives the screen to resumed; its battery and package loads are separate and
     * still pending on return.
     */
    private MyBatteryActivity myBattery(String mobile) {
        TestSupport.loginAs(server, mobile, "123456");
        return Robolectric.buildActivity(MyBatteryActivity.class).setup().get();
    }

    @Test
    public void myBatteryShowsTheHeldBatteryAndThePackageInForce() {
        MyBatteryActivity my = myBattery("13800000001");
        // The battery id text is the signal that the battery answer arrived; the other battery
        // fields are read right after it.
        waitFor(() -> text(my, R.id.tv_battery_id).equals("电池ID:BT480001"));
        assertEquals("电池型号：48V/20Ah", text(my, R.id.tv_battery_model));
        assertEquals("在线状态：在线", text(my, R.id.tv_online_state));
        assertEquals("电池电量：18%", text(my, R.id.tv_battery_percent));
        // The package comes from its own request, so it is waited for separately.
        waitFor(() -> text(my, R.id.tv_package_name).equals("当前套餐：30次换电卡"));
    }

    @Test
    public void aUserWithoutABatterySeesNoneAndNoMap() {
        MyBatteryActivity my = myBattery("13800000002");
        waitFor(() -> text(my, R.id.tv_battery_id).equals("暂无绑定电池"));
        // With no bound battery the info block is hidden, not only emptied.
        assertEquals(View.GONE, my.findViewById(R.id.ll_battery_info).getVisibility());
        waitFor(() -> text(my, R.id.tv_package_name).equals("当前无有效套餐"));
        my.findViewById(R.id.tv_battery_map).performClick();
        // Without battery data the map button only shows a toast and starts nothing.
        waitForToast("未获取电池信息");
        assertNull(shadowOf(my).getNextStartedActivity());
    }

    @Test
    public void theMapDrawsTheBatteryNavigatesToItAndRefreshes() {
        // The map asks for location, and granting it up front keeps a permission dialog from
        // blocking the flow.
        TestSupport.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyBatteryActivity my = myBattery("13800000001");
        waitFor(() -> text(my, R.id.tv_battery_id).equals("电池ID:BT480001"));
        my.findViewById(R.id.tv_battery_map).performClick();
        MyBatteryMapActivity map = next(my, MyBatteryMapActivity.class);
        // The map screen shows the level without the percent sign the list screen uses.
        assertEquals("电池电量：18", text(map, R.id.tv_battery_percent));

        // The map is made a second after the screen opens; the battery's marker sits at its place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The same list object is polled later, so markers added or removed by the screen show up
        // in it.
        List<Marker> markers = ReflectionHelpers.getField(map, "mMarkerList");
        waitFor(() -> markers.size() == 1);
        // Coordinates are compared with a 1e-9 tolerance because they are doubles.
        assertEquals(22.5425, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(114.057, markers.get(0).getPosition().longitude, 1e-9);

        // Amap's navigation: from my location (the location stand-in's default) to the battery.
        TestSupport.installNavigationApp("com.autonavi.minimap", "amapuri");
        // Navigation needs a start point, and that is set only once a location arrives.
        waitFor(() -> ReflectionHelpers.getField(map, "mStartLatLng") != null);
        map.findViewById(R.id.tv_navigation).performClick();
        // The helper taps the Amap option and returns the URI it launched; slat is the start
        // latitude and dlat the battery's latitude.
        Uri route = TestSupport.navigate(map, map, R.id.ll_amap_nav);
        assertEquals("22.5431", route.getQueryParameter("slat"));
        assertEquals("22.5425", route.getQueryParameter("dlat"));

        // Staff unbinds the battery: a refresh finds none and takes the marker off the map.
        String staff = TestSupport.passwordLogin(server, "13800000002", "123456")
                .getAsJsonObject("data").get("jwtToken").getAsString();
        TestSupport.call(server, "POST", "ccbiz/business/unbind", "{\"mobile\":\"13800000001\"}", staff);
        // Lets the app settle before the refresh, so the tap is not handled mid-load.
        TestSupport.idle();
        map.findViewById(R.id.tv_refresh).performClick();
        // The refresh finds no battery and empties the marker list.
        waitFor(markers::isEmpty);
    }

    @Test
    public void aSiteCabinetRowOpensItsBatteryDetail() {
        TestSupport.loginAs(server, "13800000001", "123456");
        // Saved by MainActivity's location fix; the site detail navigates from there.
        com.fentelor.cabinet.util.SPUtils.saveLatitude("22.5431");
        com.fentelor.cabinet.util.SPUtils.saveLongitude("114.0579");
        // Site 1 is passed in the intent extra that the screen reads on creation.
        SiteDetailActivity site = Robolectric.buildActivity(SiteDetailActivity.class,
                new Intent().putExtra("siteId", 1L)).setup().get();
        LinearLayout rows = site.findViewById(R.id.ll_cabinet_detail);
        // Two cabinet rows mean the site's cabinets have loaded.
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.tv_cabinet_no).performClick();

        BatteryDetailActivity detail = next(site, BatteryDetailActivity.class);
        assertEquals("机柜编号：CB0001", text(detail, R.id.tv_cabinet_no));
        assertEquals("可换电池：3", text(detail, R.id.tv_replaceable_num));
        LinearLayout models = detail.findViewById(R.id.ll_changeable_info);
        // One row per battery model; within a row, child 0 holds the model and child 1 the count
        // that can be swapped.
        assertEquals(2, models.getChildCount());
        LinearLayout first = (LinearLayout) models.getChildAt(0);
        assertEquals("48V/20Ah", text(first.getChildAt(0)));
        assertEquals("可换2块", text(first.getChildAt(1)));
    }
}
