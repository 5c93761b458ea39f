/*
 * Robolectric tests that run the battery swap, take and return flows against the backend `server`.
 * Each flow goes from the cabinet screen through the change screen to its result dialog, and the
 * swap records are paged afterwards. Every test logs in through `login`, which stores the token
 * and binds the push alias. Some tests then prepare backend state with direct `post` calls before
 * opening screens. Screens opened through `open` and `changeScreen` are kept in `screens` and torn
 * down after each test. The change screen is created in separate lifecycle steps so a listener on
 * its door text is in place before any door message arrives; the result dialog is read through
 * ShadowDialog.
 */
package com.fentelor.cabinet.feature.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.home.change.ChangeElectricActivity;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordActivity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fentelor.cabinet.TestSupport.call;
import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.started;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Swap, take and return a battery at a cabinet, the cabinet's pushed steps, and the swap records. */
@RunWith(RobolectricTestRunner.class)
public class BatterySwapTest extends BackendTest {

    /**
     * Controllers from open and changeScreen. tearDown pauses, stops and destroys each one, so
     * their work ends with the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The number last passed to login, used to unbind its push alias before the next login. It is
     * null until the first login.
     */
    private String mobile;

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Logs in as the app does (token and user stored, push alias bound), after logging out the last user. */
    private String login(String mobile) {
        // Only a second login in the same test has an alias to unbind, as in the test that
        // switches from rider to staff.
        if (this.mobile != null) {
            PushManager.getInstance().unBindAlias(RuntimeEnvironment.getApplication(), this.mobile, true);
        }
        this.mobile = mobile;
        TestSupport.loginAs(server, mobile, "123456");
        PushManager.getInstance().bindAlias(RuntimeEnvironment.getApplication(), mobile);
        // Returns the token loginAs stored, for the direct backend calls that follow.
        return SPUtils.getToken();
    }

    private void post(String path, String json, String token) {
        JsonObject answer = call(server, "POST", path, json, token);
        // Any non-zero code fails the test, with the whole answer as the failure message.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
    }

    private String myBattery(String token) {
        JsonElement data = call(server, "GET", "ccbiz/ccBattery/app/myBattery", null, token).get("data");
        // JSON null data means no battery is held and yields null; otherwise the battery number is
        // returned.
        return data.isJsonNull() ? null : data.getAsJsonObject().get("batteryNo").getAsString();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private ScanCabinetActivity scan(String cabinetNo) {
        ScanCabinetActivity scan = open(ScanCabinetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCabinetActivity.class).putExtra("cabinet_no", cabinetNo));
        // Returns only once the cabinet name text is non-empty, so callers act on a filled screen.
        waitFor(() -> !text(scan, R.id.tv_cabinet_name).isEmpty());
        return scan;
    }

    /** Submits on the cabinet screen; the change screen it starts, with the door texts it shows. */
    private ChangeElectricActivity submit(ScanCabinetActivity scan, List<String> doors) {
        scan.findViewById(R.id.tv_submit).performClick();
        // The intent the click recorded is taken from the scan screen's shadow and built into the
        // change screen.
        return changeScreen(shadowOf(scan).getNextStartedActivity(), doors);
    }

    private ChangeElectricActivity changeScreen(Intent intent, List<String> doors) {
        // The controller is built but not set up, so the listener can be attached between create
        // and start.
        ActivityController<ChangeElectricActivity> controller = Robolectric.buildActivity(ChangeElectricActivity.class, intent);
        screens.add(controller);
        // The cabinet's pushes come 300 ms after the answer, so this watches from before the first.
        ((TextView) controller.create().get().findViewById(R.id.tv_room_num)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Each text set on the door view is appended in order, so the list records the
                // sequence of door messages.
                doors.add(s.toString());
            }
        });
        // Finishes the same lifecycle setup() would run, now that the listener is attached.
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static String resultTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields an empty string when no dialog exists, when the latest one is not showing, or
        // when it has no tv_title.
        TextView title = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? "" : title.getText().toString();
    }

    private static void closeResult() {
        // Expects a dialog to be showing. Clicks its close control, then runs the work that click
        // posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        idle();
    }

    @Test
    public void swapPutsTheOldBatteryInAndTakesAFullOneStepByStep() {
        // This rider starts with a battery, so the cabinet offers a swap.
        String token = login("13800000001");
        ScanCabinetActivity scan = scan("SN0001");
        assertEquals("换电池", text(scan, R.id.tv_submit));

        List<String> doors = new ArrayList<>();
        ChangeElectricActivity change = submit(scan, doors);
        waitFor(() -> "换电成功！".equals(resultTitle()));
        // The swap pushes two door steps, door 5 and then door 1, recorded in that order.
        assertEquals(Arrays.asList("5号仓门已开启", "1号仓门已开启"), doors);
        assertEquals("换电完成", text(change, R.id.tv_waiting_open));
        // Afterwards the backend reports the rider holding BT480002.
        assertEquals("BT480002", myBattery(token));
        // The push client id the Getui SDK handed over is kept for the SMS login.
        assertFalse(SPUtils.getClientId().isEmpty());

        // Closing the success dialog leads to the main screen.
        closeResult();
        started(change, MainActivity.class);
    }

    @Test
    public void takeHandsTheFullestBatteryToARiderWithout() {
        String token = login("13800000001");
        // Returning the held battery at another cabinet first leaves the rider without one, so
        // SN0001 offers a take.
        post("ccbiz/business/returnBattery", "{\"cabinetNo\":\"SN0002\"}", token);
        ScanCabinetActivity scan = scan("SN0001");
        assertEquals("取电池", text(scan, R.id.tv_submit));

        ChangeElectricActivity take = submit(scan, new ArrayList<>());
        waitFor(() -> "电池取出成功！".equals(resultTitle()));
        // The door shown is 1, and the rider then holds BT480002, the same battery the swap hands
        // out.
        assertEquals("1号", text(take, R.id.tv_room_no));
        assertEquals("BT480002", myBattery(token));
    }

    @Test
    public void aBatteryHolderWithoutAPackageReturnsIt() {
        String token = login("13800000002");
        // Binding a battery to this number directly gives a holder for the return flow.
        post("ccbiz/business/bindMopedOrBattery", "{\"mobile\":\"13800000002\",\"batteryNo\":\"BT480007\"}", token);
        ScanCabinetActivity scan = scan("SN0001");
        // Confirming the dialog the scan screen shows for this user switches the submit button to
        // a return.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("还电池", text(scan, R.id.tv_submit));

        List<String> doors = new ArrayList<>();
        ChangeElectricActivity back = submit(scan, doors);
        waitFor(() -> "电池退还成功！".equals(resultTitle()));
        assertEquals("5号", text(back, R.id.tv_room_no));
        // A return pushes a single door message with no door number in its text.
        assertEquals(Arrays.asList("仓门已开启"), doors);
        // Once returned, the backend reports no battery held.
        assertNull(myBattery(token));

        closeResult();
        // Unlike a swap, closing this dialog just finishes the change screen.
        assertTrue(back.isFinishing());
    }

    @Test
    public void failedStepsAndRefusalsShowTheScreensMessages() {
        String rider = login("13800000001");
        // The change screen is opened directly with a cabinet and an operation_type, skipping the
        // scan screen. Each step below copies this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeElectricActivity.class)
                .putExtra("cabinet_sn_id", "SN0002");
        // A take refused by the server: the rider still holds a battery.
        changeScreen(new Intent(intent).putExtra("operation_type", 2), new ArrayList<>());
        waitForToast("您已持有电池，请选择换电");

        // The rider's battery fills the cabinet's last empty door; the staff member returns nothing.
        post("ccbiz/business/returnBattery", "{\"cabinetNo\":\"SN0002\"}", rider);
        // Switching to the staff number also unbinds the rider's alias. `rider` keeps the rider's
        // token for the backend calls below.
        login("13800000002");
        changeScreen(new Intent(intent).putExtra("operation_type", 3), new ArrayList<>());
        waitForToast("仓门开启失败,请稍后重试");

        // With a door free again, the door opens and no battery goes in.
        post("ccbiz/business/lendBattery", "{\"cabinetSnId\":\"SN0002\"}", rider);
        changeScreen(new Intent(intent).putExtra("operation_type", 3), new ArrayList<>());
        waitForToast("未放入电池,请返回并重新操作");
    }

    @Test
    public void theMineTabOpensTheSwapRecordsWithTheSwapJustMade() {
        String token = login("13800000001");
        // A swap posted directly gives the records screen one swap to show.
        post("ccbiz/business/changeBattery", "{\"cabinetSnId\":\"SN0001\"}", token);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The Mine tab needs a login, which is already done. Its first service row opens the
        // records screen.
        main.findViewById(R.id.rb_mine).performClick();
        RecyclerView services = main.findViewById(R.id.recycler_view);
        waitFor(() -> services.getChildCount() > 0);
        services.getChildAt(0).performClick();

        ChangeRecordActivity records = TestSupport.next(main, ChangeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Two rows are awaited. The texts show BT480002 taken from door 1 and BT480001 put into
        // door 5.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("BT480002", text(records, R.id.item_tv_operation01));
        assertEquals("市民中心换电柜CB0001-1号仓", text(records, R.id.item_tv_cabinet_name01));
        assertEquals("BT480001", text(records, R.id.item_tv_operation02));
        assertEquals("市民中心换电柜CB0001-5号仓", text(records, R.id.item_tv_cabinet_name02));
    }

    @Test
    public void draggingAtTheLastRecordLoadsTheNextPageUntilTheLast() {
        String token = login("13800000001");
        // Five return-and-lend rounds add records. The first load shows 10 items, a drag at the
        // end brings one more for 11, and a further drag finds no more data.
        for (int i = 0; i < 5; i++) {
            post("ccbiz/business/returnBattery", "{\"cabinetNo\":\"SN0001\"}", token);
            post("ccbiz/business/lendBattery", "{\"cabinetSnId\":\"SN0001\"}", token);
        }
        ChangeRecordActivity records = open(ChangeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        TestSupport.dragAtTheEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        TestSupport.dragAtTheEnd(list);
        waitForToast("已无更多数据");
    }
}
