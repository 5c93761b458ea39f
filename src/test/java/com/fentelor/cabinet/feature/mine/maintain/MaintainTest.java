/*
 * Drives the staff maintenance screens under Robolectric against the test backend and checks both
 * what the screens show and what the server holds afterwards. Each job logs in, opens the cabinet
 * list, and reaches a cabinet's detail or room screen through the helpers. It then acts through
 * views, popups and dialogs, and waits for a toast or a redrawn view before reading server state
 * back with get. Popups are read by reflection from the activity's BasePopupWindow fields, and
 * dialogs are taken as the latest one Robolectric recorded. Results of screens started for a
 * result are fed back with answer, and setUp stores a saved location so the list can sort by
 * distance before any screen starts.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.search.MapPointSelectActivity;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoFragment;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmFragment;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.CustomTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupWindow;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance, as staff: cabinets, their detail and commands, rooms and their batteries. */
@RunWith(RobolectricTestRunner.class)
public class MaintainTest extends BackendTest {

    @Before
    public void setUp() {
        // Grants camera and image-reading permissions before any screen is built, for the scan and
        // photo-upload steps used below.
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The last location fix, as MainActivity keeps it: beside cabinet CB0001.
        SPUtils.saveLatitude("22.5430");
        // Both coordinates are saved as strings, and the list measures distance from this point,
        // which is why CB0001 is the first row in detail().
        SPUtils.saveLongitude("114.0570");
    }

    // ---- helpers ----

    private EquipmentListActivity list(String mobile) {
        // The session is stored before the activity is built, so the list's first request already
        // carries the token; only the mobile picks staff or rider, and the password is always the
        // same.
        TestSupport.loginAs(server, mobile, "123456");
        // setup() runs the activity through create, start and resume, but data still arrives
        // asynchronously, so callers wait on the list before touching rows.
        return Robolectric.buildActivity(EquipmentListActivity.class).setup().get();
    }

    /** Opens the cabinet at this place of the list (nearest first: CB0001, CB0002, CB0003). */
    private EquipmentDetailActivity detail(int position) {
        EquipmentListActivity list = list("13800000002");
        // Waiting for all three rows before clicking keeps row() from asking for a view holder
        // that is not bound yet.
        waitFor(() -> count(list) == 3);
        row(list, position).performClick();
        EquipmentDetailActivity detail = next(list, EquipmentDetailActivity.class);
        // The name field fills only when the detail request returns, so an empty name means the
        // readings are not loaded yet.
        waitFor(() -> !text(detail, R.id.tv_cabinet_name).isEmpty());
        return detail;
    }

    private RoomDetailActivity rooms() {
        // Rooms always belong to the first cabinet, CB0001; six matches the room count its detail
        // shows.
        EquipmentDetailActivity detail = detail(0);
        detail.findViewById(R.id.tv_room_detail).performClick();
        RoomDetailActivity rooms = next(detail, RoomDetailActivity.class);
        waitFor(() -> count(rooms) == 6);
        return rooms;
    }

    private static RecyclerView recycler(Object root) {
        // Accepts an activity or a view, such as a fragment's root, as the place to look; either
        // must contain recycler_view.
        return root instanceof Activity ? ((Activity) root).findViewById(R.id.recycler_view)
                : ((View) root).findViewById(R.id.recycler_view);
    }

    private static int count(Object root) {
        RecyclerView rv = recycler(root);
        // A hidden list counts as -1, so a wait for a row count cannot match while an empty-state
        // screen is shown, even if the adapter still holds rows.
        return rv.getVisibility() == View.VISIBLE ? rv.getAdapter().getItemCount() : -1;
    }

    private static View row(Object root, int position) {
        RecyclerView rv = recycler(root);
        // Measuring and laying out at a fixed 1080 by 8000 size makes the RecyclerView bind
        // holders for its rows; the tall height fits every row, so position 5 of six rooms still
        // has a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // A position that was not laid out gives a null holder, and reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        // CustomTextView is read through getContent, and anything else is cast to TextView, so any
        // other view type fails the cast.
        return v instanceof CustomTextView ? ((CustomTextView) v).getContent() : ((TextView) v).getText().toString();
    }

    private static View pop(Activity activity, String field, int id) {
        // Reads the popup field by its name, so renaming the field in the activity breaks these
        // tests; the popup must exist before its content view is read.
        return ReflectionHelpers.<BasePopupWindow>getField(activity, field).getContentView().findViewById(id);
    }

    private static void click(View view) {
        // Draining pending main-looper work first lets a popup or dialog opened by the previous
        // click finish showing before this click lands.
        idle();
        view.performClick();
    }

    private static Dialog dialog() {
        // Always the dialog shown last, so each step that opens a new dialog changes what later
        // calls return.
        return ShadowDialog.getLatestDialog();
    }

    /** What the server holds now, read as another client with the staff's token. */
    private JsonElement get(String path) {
        // Calls the server directly with the token the app saved, bypassing the screens, and keeps
        // only the data member of the reply.
        return TestSupport.call(server, "GET", path, null, SPUtils.getToken()).get("data");
    }

    private JsonObject cabinet(String no) {
        return get("ccbiz/ccCabinet/getInfoByCabinetNo?cabinetNo=" + no).getAsJsonObject();
    }

    private JsonObject room(int doorId) {
        // Relies on the room list of cabinet 1 being ordered by door starting at 1, so door 5 is
        // index 4.
        return get("ccbiz/maintainer/cabin/list?cabinetId=1").getAsJsonArray().get(doorId - 1).getAsJsonObject();
    }

    /** Hands the screen the result the started screen would give. */
    private static Intent answer(Activity from, Class<?> started, Intent result) {
        // Takes the next intent started for a result and fails if it targets another screen, then
        // delivers RESULT_OK with the given extras as that screen's answer.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(started.getName(), request.getComponent().getClassName());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, result);
        return request;
    }

    // ---- jobs ----

    @Test
    public void listsCabinetsNearAPickedPlaceOrByNumber() {
        EquipmentListActivity list = list("13800000002");
        waitFor(() -> count(list) == 3);
        // Nearest to the location saved in setUp comes first.
        assertEquals("机柜编号：CB0001", text(row(list, 0), R.id.tv_cabinet_no));

        list.findViewById(R.id.ll_search).performClick();
        // A search result carrying a new point; the list sorts around it, so CB0003 moves to the
        // top.
        answer(list, SearchActivity.class, new Intent().putExtra("latitude", 22.5702)
                .putExtra("longitude", 114.0532).putExtra("locationName", "梅林关"));
        waitFor(() -> count(list) == 3 && text(row(list, 0), R.id.tv_cabinet_no).equals("机柜编号：CB0003"));

        ((Spinner) list.findViewById(R.id.sp_search_type)).setSelection(1);
        // Spinner index 1 switches to search by number; with the field still empty, all three
        // cabinets show with CB0001 first.
        waitFor(() -> count(list) == 3 && text(row(list, 0), R.id.tv_cabinet_no).equals("机柜编号：CB0001"));
        ((EditText) list.findViewById(R.id.et_search)).setText("CB0002");
        // Typing a number narrows the list to that one cabinet.
        waitFor(() -> count(list) == 1 && text(row(list, 0), R.id.tv_cabinet_no).equals("机柜编号：CB0002"));
    }

    @Test
    public void detailShowsTheCabinetsReadings() {
        EquipmentDetailActivity detail = detail(0);
        assertEquals("CB0001", text(detail, R.id.tv_cabinet_no));
        assertEquals("SN0001", text(detail, R.id.tv_master_control));
        assertEquals("深圳市福田区福中三路", text(detail, R.id.tv_cabinet_address));
        // The threshold is shown with a percent sign and is edited to 80 in the next test.
        assertEquals("90%", text(detail, R.id.tv_change_value));
        assertEquals("4", text(detail, R.id.tv_battery_num));
        assertEquals("6", text(detail, R.id.tv_room_num));
        assertEquals("在线", text(detail, R.id.tv_online_state));
        assertEquals("正常", text(detail, R.id.tv_cabinet_state));
        assertEquals("gsm信号强度：25dBm", text(detail, R.id.tv_gsm_signal_strength));
        assertEquals("电表度数：12850.6度", text(detail, R.id.tv_electric_meter_num));
        assertEquals("水浸警报器：正常", text(detail, R.id.tv_flood_alarm));
        assertEquals("维护门状态：打开", text(detail, R.id.tv_maintain_door_status));
    }

    @Test
    public void editsTheBasicInfoWithAScannedNumberAndAPhoto() throws Exception {
        EquipmentDetailActivity detail = detail(0);
        // Opens the basic-info form held in mBasicInfoPop; every field below is reached through
        // pop.
        detail.findViewById(R.id.tv_info_edit).performClick();
        ((EditText) pop(detail, "mBasicInfoPop", R.id.et_change_threshold)).setText("80");
        ((Spinner) pop(detail, "mBasicInfoPop", R.id.sp_cabinet_status)).setSelection(2);

        // The number is scanned off the cabinet's sticker and lands in the open form.
        click(pop(detail, "mBasicInfoPop", R.id.iv_scan));
        // The scanned text carries a prefix; only the part after the slash reaches the number
        // field, as the next assertion checks.
        TestSupport.scan(detail, "swap/CB0009");
        // Scanning returns to the same activity, and the form must still be open or the threshold
        // and status just entered would be lost.
        assertTrue(ReflectionHelpers.<BasePopupWindow>getField(detail, "mBasicInfoPop").isShowing());
        assertEquals("CB0009", ((EditText) pop(detail, "mBasicInfoPop", R.id.et_cabinet_no)).getText().toString());

        click(pop(detail, "mBasicInfoPop", R.id.tv_click_upload));
        TestSupport.pickPhoto(detail);
        // The picture view turns visible once a photo has been chosen and uploaded.
        waitFor(() -> pop(detail, "mBasicInfoPop", R.id.spv_cabinet_pic).getVisibility() == View.VISIBLE);

        click(pop(detail, "mBasicInfoPop", R.id.tv_right));
        waitForToast("机柜信息编辑成功");
        // After saving, the detail reloads and shows the cabinet under its new number.
        waitFor(() -> text(detail, R.id.tv_cabinet_no).equals("CB0009"));
        assertEquals("80%", text(detail, R.id.tv_change_value));
        assertEquals("暂停营业", text(detail, R.id.tv_cabinet_state));
        // The lookup by the new number proves the server renamed the cabinet, and the image URL
        // points at the backend's upload endpoint.
        assertTrue(cabinet("CB0009").get("imgUrl").getAsString().startsWith(server.url() + "ccbase/upload/file"));
    }

    @Test
    public void editsTheAddressKeepingItsPointOrAtAPointPickedOnTheMap() {
        // Only the words change: the cabinet stays where it is, not where the phone is.
        EquipmentDetailActivity detail = detail(0);
        // The first pass changes only the address text.
        detail.findViewById(R.id.tv_address_edit).performClick();
        ((EditText) pop(detail, "mEditAddressPopup", R.id.et_address)).setText("福中三路1号");
        click(pop(detail, "mEditAddressPopup", R.id.tv_right));
        waitFor(() -> text(detail, R.id.tv_cabinet_address).equals("福中三路1号"));
        // The stored latitude stays at the cabinet's own 22.5436, not the 22.5430 saved in setUp.
        assertEquals(22.5436, cabinet("CB0001").get("latitude").getAsDouble(), 1e-9);

        click(detail.findViewById(R.id.tv_address_edit));
        // Choosing on the map starts MapPointSelectActivity for a result, which answer then
        // supplies.
        click(pop(detail, "mEditAddressPopup", R.id.tv_address_choose));
        answer(detail, MapPointSelectActivity.class, new Intent().putExtra("latitude", 22.55)
                .putExtra("longitude", 114.06).putExtra("locationName", "福中一路1号"));
        click(pop(detail, "mEditAddressPopup", R.id.tv_right));
        waitFor(() -> text(detail, R.id.tv_cabinet_address).equals("福中一路1号"));
        // Now the coordinates come from the picked point, 22.55.
        assertEquals(22.55, cabinet("CB0001").get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void sendsVolumePowerAndRestartCommands() {
        EquipmentDetailActivity detail = detail(0);
        // Opens the volume dialog; the power dialogs below share its layout, with et_value and the
        // preset radio buttons.
        detail.findViewById(R.id.tv_update_device_volume).performClick();
        ((EditText) dialog().findViewById(R.id.et_value)).setText("150");
        click(dialog().findViewById(R.id.tv_right));
        // 150 is outside 0 to 100, so it is refused with a toast and the dialog stays open for the
        // next try.
        waitForToast("请填写有效值（0-100）");
        // Choosing a preset replaces the typed value; the server then holds 50.
        dialog().findViewById(R.id.rb_value_02).performClick();
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("设置设备音量成功");

        click(detail.findViewById(R.id.tv_charging_total_power));
        ((EditText) dialog().findViewById(R.id.et_value)).setText("8000");
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("设置充电总功率成功");

        click(detail.findViewById(R.id.tv_charger_power));
        // The fourth preset sets the charger power the server reports as 1300.
        dialog().findViewById(R.id.rb_value_04).performClick();
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("设置充电器功率成功");
        // One server read after all three commands checks each value together.
        JsonObject cab = cabinet("CB0001");
        assertEquals(50, cab.get("volume").getAsInt());
        assertEquals(8000, cab.get("power").getAsInt());
        assertEquals(1300, cab.get("chargerPower").getAsInt());

        click(detail.findViewById(R.id.tv_restart_cabinet));
        // Restart asks for confirmation, and the right button confirms.
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("重启换电柜成功");
    }

    @Test
    public void showsTheCabinetsRooms() {
        RoomDetailActivity rooms = rooms();
        assertEquals("CB0001", text(rooms, R.id.tv_cabinet_no));
        // The equipment status comes from the cabinet and is shown above the room rows.
        assertEquals("设备状态：在线", text(rooms, R.id.tv_equipment_status));
        View first = row(rooms, 0);
        // Room numbers are shown with two digits.
        assertEquals("01", text(first, R.id.item_tv_room_no));
        assertEquals("BT480002", text(first, R.id.item_tv_battery_no));
        assertEquals("100%", text(first, R.id.item_tv_soc));
        assertEquals("仓门已关", text(first, R.id.item_tv_room_status));
        assertEquals("电池可换", text(first, R.id.item_tv_battery_can_change));
        View third = row(rooms, 2);
        // The third room is charging, so its battery cannot be swapped.
        assertEquals("电池不可换", text(third, R.id.item_tv_battery_can_change));
        assertEquals(View.VISIBLE, third.findViewById(R.id.item_tv_charging_status).getVisibility());
        // The fifth room has no battery and shows the empty marker.
        assertEquals(View.VISIBLE, row(rooms, 4).findViewById(R.id.item_empty_room).getVisibility());
    }

    @Test
    public void opensADoorWithAReasonThenAllDoors() {
        RoomDetailActivity rooms = rooms();
        // Opens the door of empty room 5, at position 4.
        row(rooms, 4).findViewById(R.id.item_tv_open_room).performClick();
        ((RadioButton) ((ViewGroup) dialog().findViewById(R.id.grg_content)).getChildAt(1)).setChecked(true);
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("打开仓门成功");
        // The list does not redraw after a command, so refresh reloads it from the server.
        click(rooms.findViewById(R.id.iv_refresh));
        waitFor(() -> text(row(rooms, 4), R.id.item_tv_room_status).equals("仓门打开"));
        // room(5) is door 5, the same room as row 4.
        assertEquals("放入电池", room(5).get("openReason").getAsString());

        // The next door, with the reason still checked in the dialog.
        click(row(rooms, 5).findViewById(R.id.item_tv_open_room));
        click(dialog().findViewById(R.id.tv_right));
        // This time the test waits on the server's door status, not on a toast.
        waitFor(() -> room(6).get("doorStatus").getAsInt() == 1);
        assertEquals("放入电池", room(6).get("openReason").getAsString());

        click(rooms.findViewById(R.id.tv_one_key_open));
        // The one-key open dialog is confirmed with its left button, unlike the other dialogs.
        click(dialog().findViewById(R.id.tv_left));
        waitForToast("一键开仓成功");
        click(rooms.findViewById(R.id.iv_refresh));
        // After opening every door, the first room also shows as open.
        waitFor(() -> text(row(rooms, 0), R.id.item_tv_room_status).equals("仓门打开"));
    }

    @Test
    public void setsThenClearsARoomFault() {
        RoomDetailActivity rooms = rooms();
        row(rooms, 0).findViewById(R.id.item_tv_other_operation).performClick();
        // The same menu entry changes its label with the room's fault state; this reference is
        // reused after the fault is set.
        TextView fault = (TextView) pop(rooms, "mOperatorSelectPopup", R.id.tv_set_fault);
        assertEquals("设置故障", fault.getText().toString());
        click(fault);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("仓门锁损坏");
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("设置故障成功");
        click(rooms.findViewById(R.id.iv_refresh));
        // A faulty room no longer offers its battery for swapping.
        waitFor(() -> text(row(rooms, 0), R.id.item_tv_battery_can_change).equals("电池不可换"));

        click(row(rooms, 0).findViewById(R.id.item_tv_other_operation));
        // With a fault set, the entry now offers to clear it.
        assertEquals("解除故障", fault.getText().toString());
        click(fault);
        // Clearing opens no dialog and sends at once.
        waitForToast("解除故障成功");
        click(rooms.findViewById(R.id.iv_refresh));
        waitFor(() -> text(row(rooms, 0), R.id.item_tv_battery_can_change).equals("电池可换"));
    }

    @Test
    public void bindsARoomsBatteryToAUser() {
        RoomDetailActivity rooms = rooms();
        row(rooms, 1).findViewById(R.id.item_tv_other_operation).performClick();
        click(pop(rooms, "mOperatorSelectPopup", R.id.tv_bind_battery));
        EditText phone = dialog().findViewById(R.id.et_content);
        // A ten-digit number is refused before anything is sent.
        phone.setText("1380000000");
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("请正确输入手机号");
        phone.setText("13800000001");
        click(dialog().findViewById(R.id.tv_right));
        // A user who already holds a battery cannot be bound to another.
        waitForToast("该用户已绑定电池");

        click(row(rooms, 1).findViewById(R.id.item_tv_other_operation));
        click(pop(rooms, "mOperatorSelectPopup", R.id.tv_bind_battery));
        // phone still points at the field from the first dialog, so this relies on the same dialog
        // being shown again.
        phone.setText("13800000003");
        click(dialog().findViewById(R.id.tv_right));
        waitForToast("绑定电池成功");
        click(rooms.findViewById(R.id.iv_refresh));
        // Once bound, the battery leaves the room, which then shows as empty.
        waitFor(() -> row(rooms, 1).findViewById(R.id.item_empty_room).getVisibility() == View.VISIBLE);
        // The battery from room 2 now belongs to user 3.
        assertEquals(3, get("ccbiz/ccBattery/detail?batteryNo=BT480003").getAsJsonObject().get("userId").getAsInt());
    }

    @Test
    public void showsARoomsBatteryInfoCellsAndAlarms() {
        RoomDetailActivity rooms = rooms();
        // Tapping the battery number in room 3 opens that battery's detail.
        row(rooms, 2).findViewById(R.id.item_tv_battery_no).performClick();
        RoomBatteryDetailActivity battery = next(rooms, RoomBatteryDetailActivity.class);
        assertEquals("电池编号：BT480004", text(battery, R.id.tv_battery_no));
        waitFor(() -> text(battery, R.id.tv_online_state).equals("在线状态：在线"));
        View info = fragment(battery, BatteryInfoFragment.class);
        assertEquals("60%", text(info, R.id.ctv_soc));
        assertEquals("3", text(info, R.id.ctv_door_num));
        // Waits for the info list to fill with its 13 rows.
        waitFor(() -> count(info) == 13);

        // Switches to the second tab, whose fragment lists the alarms.
        battery.findViewById(R.id.rb_02).performClick();
        View alarms = fragment(battery, FaultAlarmFragment.class);
        waitFor(() -> count(alarms) == 2);
        assertEquals("温度过高", text(row(alarms, 0), R.id.item_tv_name));
    }

    private static View fragment(RoomBatteryDetailActivity host, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type; the view is null if it has not been
        // created yet.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails with the type's name when no such fragment is attached.
        throw new AssertionError(type.getName());
    }

    // ---- rules ----

    @Test
    public void nonStaffAndOfflineCabinetsAreRefused() {
        EquipmentListActivity rider = list("13800000001");
        // A rider gets an empty state saying they lack maintenance rights instead of a list.
        waitFor(() -> text(rider, R.id.tv_empty_data_msg).equals("您没有运维权限"));

        // Logs in again as staff; the third cabinet, CB0003, is offline.
        EquipmentDetailActivity offline = detail(2);
        assertEquals("CB0003", text(offline, R.id.tv_cabinet_no));
        offline.findViewById(R.id.tv_restart_cabinet).performClick();
        click(dialog().findViewById(R.id.tv_right));
        // Commands to an offline cabinet are refused with this toast.
        waitForToast("设备离线，无法下发指令");
    }
}
