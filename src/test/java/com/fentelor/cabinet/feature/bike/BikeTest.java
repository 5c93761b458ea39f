/*
 * Drives the bike page of MainActivity as a logged-in rider against the backend replacement. The
 * tests cover a bike bound through the API and then started, closed, battery-unlocked and unbound;
 * a scanned code confirmed in BindConfirmActivity; and a bike another rider holds being refused.
 * Each step checks the toast or view visibility on screen and also the server's own record from
 * myBike. Within a test, bikePage builds MainActivity once and re-targets it with new intents.
 */
package com.fentelor.cabinet.feature.bike;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmActivity;
import com.fentelor.cabinet.feature.bike.fragment.BikeFragment;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BikeTest extends BackendTest {

    /**
     * Built lazily by bikePage and kept, so later calls in the same test reuse one MainActivity
     * instead of building another.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Runs after BackendTest's @Before has started the server and agreed the privacy notice.
        // The token and user info it stores are what the app sends.
        TestSupport.loginAs(server, "13800000001", "123456");
    }

    /** The main screen brought to the bike page as MainActivity.actionStart(ctx, 1) does. */
    private View bikePage() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        // actionStart only records a started intent. Delivering it with newIntent hands it to the
        // running activity, as Android does for an existing instance; 1 is the bike tab.
        MainActivity.actionStart(main.get(), 1);
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        idle();
        // Returns the view of the first BikeFragment among the attached fragments. If none is
        // attached, the test fails.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BikeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no bike page");
    }

    /** The rider's bike as the server has it (null when none is bound). */
    private JsonObject myBike() {
        com.google.gson.JsonElement data = TestSupport.call(server, "GET", "biz/ccMoped/detailForApp", null, SPUtils.getToken()).get("data");
        // The data field is either absent or JSON null when no bike is bound; both map to null.
        return data == null || data.isJsonNull() ? null : data.getAsJsonObject();
    }

    @Test
    public void theBikeTabShowsTheBoundBikeAndCommandsIt() {
        // Code 0 from the server means the bind took, so the page has a bound bike to show when it
        // loads.
        assertEquals(0, TestSupport.call(server, "POST", "biz/ccMoped/bind", "{\"mopedNo\":\"MP0001\"}", SPUtils.getToken()).get("code").getAsInt());
        View page = bikePage();
        // The bound panel turns visible only after the page's own request returns, so this waits
        // for it rather than checking once.
        waitFor(() -> page.findViewById(R.id.cl_bound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.cl_add).getVisibility());
        assertEquals("解除绑定", TestSupport.text(page, R.id.right_tv));

        page.findViewById(R.id.tv_start).performClick();
        waitForToast("车辆启动成功！");
        assertTrue(myBike().get("started").getAsBoolean());
        // Lets ButterKnife's "enabled again" runnable run on the main looper; otherwise the next
        // performClick would be ignored.
        idle();
        page.findViewById(R.id.tv_close).performClick();
        waitForToast("车辆关闭成功！");
        idle();
        page.findViewById(R.id.tv_open).performClick();
        waitForToast("打开电池仓锁成功！");
        assertEquals("open", myBike().get("batteryLock").getAsString());
        idle();
        // right_tv is the 解除绑定 action checked above. After unbinding, the add panel returns and
        // the action is hidden.
        page.findViewById(R.id.right_tv).performClick();
        waitForToast("解绑成功！");
        assertNull(myBike());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_add).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_bound).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.right_tv).getVisibility());
    }

    @Test
    public void aScannedBikeIsBoundAfterConfirmingAndThenShown() {
        // Camera permission is granted up front; scan below expects the page to have opened the
        // scanner for a result.
        TestSupport.grant(Manifest.permission.CAMERA);
        View page = bikePage();
        idle();
        page.findViewById(R.id.view_vehicle_add).performClick();
        MainActivity activity = main.get();
        // Sets the text the fake camera reads, runs ScanActivity until it finishes, and returns
        // its result to MainActivity.
        TestSupport.scan(activity, "MP0002");

        BindConfirmActivity confirm = TestSupport.next(activity, BindConfirmActivity.class);
        assertEquals("MP0002", TestSupport.text(confirm, R.id.tv_bike_no));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitForToast("车辆绑定成功！");
        assertEquals("MP0002", myBike().get("mopedNo").getAsString());
        // Confirming starts MainActivity. Delivering that intent to the existing controller keeps
        // one main screen, which bikePage then reuses.
        main.newIntent(TestSupport.started(confirm, MainActivity.class));

        View again = bikePage();
        waitFor(() -> again.findViewById(R.id.cl_bound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBikeSomeoneElseHoldsIsRefusedWithTheServersReason() {
        // Rider 13800000002 binds MP0001 first. Logging in again as 13800000001 then replaces the
        // stored token, so the app acts as the first rider.
        TestSupport.loginAs(server, "13800000002", "123456");
        TestSupport.call(server, "POST", "biz/ccMoped/bind", "{\"mopedNo\":\"MP0001\"}", SPUtils.getToken());
        TestSupport.loginAs(server, "13800000001", "123456");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the confirm screen from a bare activity with the code directly, with no scan
        // involved.
        BindConfirmActivity.actionStart(caller, "MP0001");
        BindConfirmActivity confirm = TestSupport.next(caller, BindConfirmActivity.class);
        confirm.findViewById(R.id.tv_sure).performClick();
        waitForToast("该车辆已被他人绑定");
        assertNull(myBike());
        // Nothing is started after the refusal, so the confirm screen stays where it is.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
