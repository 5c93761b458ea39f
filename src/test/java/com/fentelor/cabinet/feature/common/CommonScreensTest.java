/*
 * Robolectric tests that open the shared screens from a plain caller activity and check what each
 * one shows or hands back. The shared screens are QR scanning, the web page, place search, map
 * point picking and the submit result. A screen started for a result is rebuilt from the exact
 * intent the caller recorded, after its target class and request code are checked, so it gets the
 * extras Android would deliver. `row` gives a RecyclerView a fixed 1080x1920 size and polls until
 * a row with a given name appears. `assertPlace` reads a finished screen's result intent for the
 * place name and both coordinates. The search test depends on the first pick being stored as
 * history and then shown by a second search screen.
 */
package com.fentelor.cabinet.feature.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.search.MapPointSelectActivity;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.adapter.LocationChooseAdapter;
import com.fentelor.cabinet.feature.mine.adapter.LocationShowAdapter;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest extends BackendTest {

    /**
     * Plain activity that starts every screen under test. Its shadow records each intent and
     * request code those starts produce.
     */
    private Activity caller;

    @Before
    public void setUp() {
        // A new caller for each test keeps starts recorded in one test from being read by the
        // next.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen the caller started for a result, opened as Android would, with its request code. */
    private <T extends Activity> T startedForResult(Class<T> type, int requestCode) {
        // Removes and returns the oldest start-for-result not yet read. Calling this twice in one
        // test therefore yields the two starts in order.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // The screen is built from the very intent the caller sent, so its extras reach onCreate.
        // setup() then runs the screen through to resumed and visible.
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Lays the list out and waits until it shows a row containing the text. */
    private static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda pass the matched view out, because a captured local
        // must be effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            // The list is measured and laid out on every poll because a RecyclerView attaches no
            // child views until it has a size. Rows that arrive later from an adapter update
            // appear on a later pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // Two adapters use this helper with different name ids. tv_location_name is tried
                // first, then item_tv_location_name; a row with neither id would throw on getText.
                TextView name = child.findViewById(R.id.tv_location_name) != null
                        ? child.findViewById(R.id.tv_location_name) : child.findViewById(R.id.item_tv_location_name);
                if (text.equals(name.getText().toString())) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        // Holds the child found on the pass that matched.
        return found[0];
    }

    private static void assertPlace(Activity screen, String name, double lat, double lng) {
        // A pick must finish the screen with RESULT_OK and put the name and both coordinates in
        // the result. A missing coordinate reads as 0 and fails the 1e-6 tolerance.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(name, result.getStringExtra("locationName"));
        assertEquals(lat, result.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(lng, result.getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void aParsingScanKeepsWhatFollowsTheLastSlashAndADirectOneKeepsAll() {
        // Both passes scan the same text set through this property; only the direct flag differs
        // between them.
        System.setProperty("qr.camera.text", "https://qr.example/cabinet/C0001");
        for (boolean direct : new boolean[]{false, true}) {
            ScanActivity.actionStart(caller, "扫码", direct);
            ScanActivity scan = startedForResult(ScanActivity.class, ScanActivity.REQUEST_CODE);
            idle();
            // Without direct, only what follows the last slash comes back: C0001. With direct, the
            // whole URL comes back.
            assertEquals(direct ? "https://qr.example/cabinet/C0001" : "C0001",
                    shadowOf(scan).getResultIntent().getStringExtra(ScanActivity.QR_RESULT));
        }
    }

    @Test
    public void aWebPageLoadsItsUrlAndALoadErrorShowsTheStatusLayout() {
        String url = server.url() + "agreement";
        H5Activity.actionStart(caller, url);
        H5Activity h5 = TestSupport.next(caller, H5Activity.class);
        WebView web = h5.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl, which shows the extra reached the
        // WebView unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // A hand-built main-frame request is needed because onReceivedError takes one, and nothing
        // else supplies one here.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        // Calls the screen's installed WebViewClient directly with error code -2 and a
        // name-not-resolved description, as if the page load had failed.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        // After the error the status layout takes the page's place: it becomes visible with its
        // message, and the WebView is hidden.
        assertEquals(View.VISIBLE, h5.findViewById(R.id.status_layout).getVisibility());
        assertEquals("加载错误", TestSupport.text(h5, R.id.tv_empty_data_msg));
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void aSearchedPlaceGoesBackToTheCallerAndIntoTheHistory() {
        // A null location starts the search without a preset place; the pick is expected under
        // SearchActivity.REQUEST_CODE.
        SearchActivity.actionStart(caller, null);
        SearchActivity search = startedForResult(SearchActivity.class, SearchActivity.REQUEST_CODE);
        ((EditText) search.findViewById(R.id.et_search)).setText("深圳");
        // Typing the query fills the list. Clicking the matching row returns that place and
        // records it in the history.
        row(search.findViewById(R.id.rv_location_list), "深圳会展中心").performClick();
        assertPlace(search, "深圳会展中心", 22.5337, 114.0553);

        // The second start passes a location name, which the screen shows in tv_my_location while
        // the list shows the stored history.
        SearchActivity.actionStart(caller, "深圳市民中心");
        SearchActivity again = startedForResult(SearchActivity.class, SearchActivity.REQUEST_CODE);
        assertEquals("深圳市民中心", TestSupport.text(again, R.id.tv_my_location));
        View history = row(again.findViewById(R.id.rv_location_list), "深圳会展中心");
        // The history row carries a visible clear control. Clicking it empties the list SPUtils
        // keeps.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_clear_history).getVisibility());
        history.findViewById(R.id.tv_clear_history).performClick();
        assertTrue(SPUtils.getSearchHistoryList().isEmpty());
    }

    @Test
    public void aRecycledRowWithoutAPointDropsThePreviousRowsClick() {
        // Built directly because here it only hosts the adapters. Whether it is finishing shows
        // whether a tip click went through.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The list is mutable so position 0 can later be swapped for a tip without a point.
        List<Tip> tips = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"name\":\"莲花山公园\",\"point\":{\"latitude\":22.5553,\"longitude\":114.0566}}", Tip.class)));
        LocationShowAdapter show = new LocationShowAdapter(new LinearLayoutHelper(), search, tips, true);
        LocationShowAdapter.ViewHolder tipRow = show.onCreateViewHolder(new FrameLayout(search), 0);
        show.onBindViewHolder(tipRow, 0);
        // Rebinding the same holder to a tip whose JSON has no point mimics RecyclerView recycling
        // a row.
        tips.set(0, new Gson().fromJson("{\"name\":\"公交线路\"}", Tip.class));
        show.onBindViewHolder(tipRow, 0);
        // The recycled row must not act on the first tip, so the host screen stays open.
        tipRow.itemView.performClick();
        assertFalse(search.isFinishing());

        // Runs the same check for the place-choosing adapter: row 0 has coordinates, and row 1 has
        // a null point.
        List<PoiItemV2> pois = new ArrayList<>(Arrays.asList(
                new PoiItemV2(new LatLonPoint(22.5553, 114.0566), "莲花山公园", "", "", ""),
                new PoiItemV2(null, "无坐标", "", "", "")));
        List<Object> picked = new ArrayList<>();
        LocationChooseAdapter choose = new LocationChooseAdapter(new LinearLayoutHelper(), search, pois);
        // Collects any item a click delivers, so an empty list afterwards proves the click was
        // dropped.
        choose.setOnItemClickListener((view, item, position) -> picked.add(item));
        LocationChooseAdapter.ViewHolder poiRow = choose.onCreateViewHolder(new FrameLayout(search), 0);
        choose.onBindViewHolder(poiRow, 0);
        // Rebinding the holder from position 0 to position 1 is the recycle.
        choose.onBindViewHolder(poiRow, 1);
        poiRow.itemView.performClick();
        assertTrue(picked.isEmpty());
    }

    @Test
    public void aPointPickedOnTheMapGoesBackToTheCaller() {
        // An empty keyword opens the picker; its result is expected under request code 8.
        MapPointSelectActivity.actionStart(caller, "");
        MapPointSelectActivity map = startedForResult(MapPointSelectActivity.class, 8);
        row(map.findViewById(R.id.rv_location_list), "福田高铁站").performClick();
        // Lets the row selection finish before tv_ensure confirms it.
        idle();
        map.findViewById(R.id.tv_ensure).performClick();
        assertPlace(map, "福田高铁站", 22.5388, 114.0536);
    }

    @Test
    public void theSubmitResultShowsFailureWithItsReasonAndSuccessLeadsHome() {
        // With false and a reason, the screen opens in its failure state and prefixes the reason
        // line.
        SubmitActivity.actionStart(caller, false, "证件照片不清晰");
        SubmitActivity failed = TestSupport.next(caller, SubmitActivity.class);
        assertEquals("提交失败", TestSupport.text(failed, R.id.tv_submit_status));
        assertEquals("失败原因：证件照片不清晰", TestSupport.text(failed, R.id.tv_failure_reason));
        // The retry control only closes the result screen.
        failed.findViewById(R.id.tv_again).performClick();
        assertTrue(failed.isFinishing());

        // Runs queued main-thread work left by the first screen before the second start is read.
        idle();
        SubmitActivity.actionStart(caller, true, "我们将尽快处理");
        SubmitActivity done = TestSupport.next(caller, SubmitActivity.class);
        assertEquals("提交成功", TestSupport.text(done, R.id.tv_submit_status));
        // On success the retry control is hidden, and the home control starts MainActivity.
        assertEquals(View.GONE, done.findViewById(R.id.tv_again).getVisibility());
        done.findViewById(R.id.tv_back_home).performClick();
        TestSupport.started(done, MainActivity.class);
    }
}
