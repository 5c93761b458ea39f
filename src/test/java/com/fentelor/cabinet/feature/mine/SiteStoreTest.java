/*
 * Drives SiteStoreActivity and the detail screens it leads to. The rider is logged in and placed
 * at a fixed saved latitude and longitude, with call and location permissions granted and two
 * navigation apps registered as installed. open() starts the activity on the tab named by tabNum,
 * list() waits until a fragment's RecyclerView has rows and laid-out children, and row() idles
 * before reading a holder. Tests reach the cabinet and store fragments by reflection on the
 * activity's fields. They then pass taps to TestSupport.navigate, which yields the Uri handed to
 * the chosen app, and placeCall, which is given the number expected to be dialled. Distances and
 * route points come from the server's seeded places relative to the saved position.
 */
package com.fentelor.cabinet.feature.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailActivity;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailActivity;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListFragment;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.navigate;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.placeCall;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cabinets and stores near a place, a store's and a site's detail, navigating and calling. */
@RunWith(RobolectricTestRunner.class)
public class SiteStoreTest extends BackendTest {

    @Before
    public void setUp() {
        TestSupport.loginAs(server, "13800000001", "123456");
        // Where MainActivity's location fix puts the rider (the location stand-in's default).
        SPUtils.saveLatitude("22.5431");
        SPUtils.saveLongitude("114.0579");
        // These permissions are granted before any screen opens because the tests tap call and
        // navigation actions.
        TestSupport.grant(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The Amap and Baidu apps are installed.
        TestSupport.installNavigationApp("com.autonavi.minimap", "amapuri");
        TestSupport.installNavigationApp("com.baidu.BaiduMap", "baidumap");
    }

    /**
     * tabNum 1 opens the cabinet tab and 2 the store tab; the store test confirms 2 selects pager
     * page 1.
     */
    private static SiteStoreActivity open(int tabNum) {
        return Robolectric.buildActivity(SiteStoreActivity.class,
                new Intent().putExtra("tabNum", tabNum)).setup().get();
    }

    /** The fragment's list, once it shows rows. */
    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Waiting for both adapter items and laid-out children means holders exist for
        // findViewHolderForAdapterPosition.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Running pending work first applies any rebind after a data change before the holder is
        // read.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cabinetsNearAPickedPlaceAndNavigation() {
        SiteStoreActivity activity = open(1);
        Fragment cabinets = ReflectionHelpers.getField(activity, "cabinetListFragment");
        RecyclerView list = list(cabinets);
        // Centred on the saved position, the list holds three cabinets, the nearest 69m away.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("市民中心换电柜", text(row(list, 0), R.id.tv_cabinet_name));
        assertEquals("距离69m", text(row(list, 0), R.id.tv_cabinet_distance));

        // The search field opens the place search; the place picked there becomes the centre.
        activity.findViewById(R.id.et_search).performClick();
        // The search is started for a result with request code 7, and that result is delivered
        // straight back carrying the picked place's coordinates and name.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(7, search.requestCode);
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra("latitude", 22.5700).putExtra("longitude", 114.0530).putExtra("locationName", "梅林关换电点"));
        // After the re-centre the list reloads, and a different cabinet is now nearest, 30m from
        // the picked point.
        waitFor(() -> "梅林关换电柜".equals(text(row(list, 0), R.id.tv_cabinet_name)));
        assertEquals("距离30m", text(row(list, 0), R.id.tv_cabinet_distance));

        // Navigation from the picked place to the nearest cabinet, in Amap.
        row(list, 0).findViewById(R.id.tv_cabinet_navigation).performClick();
        // slat is the picked latitude 22.5700 printed as 22.57, so this route starts at the search
        // centre rather than at the rider.
        Uri route = navigate(activity, cabinets, R.id.ll_amap_nav);
        assertEquals("22.57", route.getQueryParameter("slat"));
        assertEquals("22.5702", route.getQueryParameter("dlat"));
        assertEquals("深圳市福田区梅林路", route.getQueryParameter("dname"));
    }

    @Test
    public void storesNearAPlaceCallAndNavigation() {
        SiteStoreActivity activity = open(2);
        // tabNum 2 lands on pager page 1, the store tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.no_scroll_view_pager)).getCurrentItem());
        Fragment stores = ReflectionHelpers.getField(activity, "storeListFragment");
        RecyclerView list = list(stores);
        assertEquals("华强北换电门店", text(row(list, 0), R.id.tv_store_name));
        // Store distances beyond a kilometre are shown in km with two decimals.
        assertEquals("距离2.78km", text(row(list, 0), R.id.tv_store_distance));

        row(list, 0).findViewById(R.id.iv_store_phone).performClick();
        placeCall(activity, "13900001111");
        // The second store's call shows and dials its own number.
        idle();
        row(list, 1).findViewById(R.id.iv_store_phone).performClick();
        placeCall(activity, "13900002222");

        row(list, 1).findViewById(R.id.tv_store_navigation).performClick();
        Uri route = navigate(activity, stores, R.id.ll_baidu_nav);
        // The second store's coordinates appear in destination as a name part and a latlng part
        // joined by a pipe, and mode asks for a riding route.
        assertEquals("name:目的地|latlng:22.536,114.0254", route.getQueryParameter("destination"));
        assertEquals("riding", route.getQueryParameter("mode"));
    }

    @Test
    public void aStoreRowOpensItsDetailToCallAndNavigate() throws IOException {
        // The store's picture is one the server holds.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG is uploaded, and the address the server returns is written into the first
        // seeded store through reflection, so the detail pager has one real picture to load.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        String picture = TestSupport.upload(server, SPUtils.getToken(), "store.png", png.toByteArray());
        JsonObject data = ReflectionHelpers.getField(server, "data");
        data.getAsJsonArray("stores").get(0).getAsJsonObject().addProperty("imgUrl", picture);

        SiteStoreActivity activity = open(2);
        RecyclerView list = list(ReflectionHelpers.getField(activity, "storeListFragment"));
        row(list, 0).performClick();
        StoreDetailActivity detail = next(activity, StoreDetailActivity.class);
        waitFor(() -> "华强北换电门店".equals(text(detail.getWindow().getDecorView(), R.id.tv_store_name)));
        View page = detail.getWindow().getDecorView();
        // The detail shows the same 2.78 distance as the list, now in 公里.
        assertEquals("距您2.78公里", text(page, R.id.tv_distance));
        assertEquals("08:00-22:00", text(page, R.id.tv_business_length));
        assertEquals("可维修", text(page, R.id.tv_store_status_01));
        assertEquals("可提车", text(page, R.id.tv_store_status_02));
        assertEquals("赵六", text(page, R.id.tv_manager));
        ViewPager pictures = detail.findViewById(R.id.vp_head_pic);
        assertEquals(1, pictures.getChildCount());
        // The picture loads asynchronously, so the test waits until the ImageView has a drawable.
        waitFor(() -> ((ImageView) pictures.getChildAt(0)).getDrawable() != null);

        detail.findViewById(R.id.iv_phone).performClick();
        placeCall(detail, "13900001111");

        // Navigation starts at the rider, not at a fixed point.
        idle();
        detail.findViewById(R.id.iv_navigation).performClick();
        // slat equals the saved latitude 22.5431, while dlat is the store's 22.544.
        Uri route = navigate(detail, detail, R.id.ll_amap_nav);
        assertEquals("22.5431", route.getQueryParameter("slat"));
        assertEquals("22.544", route.getQueryParameter("dlat"));
    }

    /**
     * The site list (an older version of the cabinet list that no screen creates) runs only in
     * SiteStoreActivity: it is added there by hand.
     */
    @Test
    public void aSiteRowOpensItsDetail() {
        SiteStoreActivity activity = open(1);
        SiteListFragment sites = SiteListFragment.newInstance();
        // commitNow adds the fragment at once, so its view exists before list() reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sites).commitNow();
        RecyclerView list = list(sites);
        // Position 1 is the second site, 3.03km away and labelled as resting.
        assertEquals("梅林站点", text(row(list, 1), R.id.tv_item_name));
        assertEquals("3.03km", text(row(list, 1), R.id.tv_item_distance));
        assertEquals("休息中", text(row(list, 1), R.id.tv_item_label_01));

        row(list, 1).performClick();
        SiteDetailActivity detail = next(activity, SiteDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        waitFor(() -> "梅林站点".equals(text(page, R.id.tv_site_name)));
        assertEquals("ST0002", text(page, R.id.tv_site_no));
        assertEquals("距您3.03公里", text(page, R.id.tv_distance));
        assertEquals("06:00-23:00", text(page, R.id.tv_business_length));
        // One cabinet belongs to this site, shown as one child row whose title carries its number.
        LinearLayout cabinets = detail.findViewById(R.id.ll_cabinet_detail);
        assertEquals(1, cabinets.getChildCount());
        assertEquals("机柜编号：CB0003", text(cabinets.getChildAt(0).findViewById(R.id.tv_cabinet_no), R.id.tv_both_ends_title));

        detail.findViewById(R.id.tv_navigation).performClick();
        Uri route = navigate(detail, detail, R.id.ll_amap_nav);
        // The route runs from the saved latitude 22.5431 to the site's 22.57.
        assertEquals("22.5431", route.getQueryParameter("slat"));
        assertEquals("22.57", route.getQueryParameter("dlat"));
    }
}
