/*
 * Connects the fourteen view fields of RoomListAdapter.ViewHolder to the widgets of an item_room
 * row, and clears them again on unbind. The holder's ButterKnife.bind call finds this class from
 * the holder's class name and runs its constructor; unbind may be called only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class RoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RoomListAdapter.ViewHolder target;

    /**
     * Every id is required. A missing view, or one of another widget type, throws
     * IllegalStateException naming the field from the quoted description. So item_room must keep
     * all fourteen ids with these types.
     */
    public RoomListAdapter$ViewHolder_ViewBinding(RoomListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.item_tv_room_no, "field 'tvRoomNo'", TextView.class);
        target.ivBatteryQuestion = Utils.findRequiredViewAsType(source, R.id.item_iv_battery_question, "field 'ivBatteryQuestion'", ImageView.class);
        target.tvBatteryNo = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_no, "field 'tvBatteryNo'", TextView.class);
        target.tvRoomStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_room_status, "field 'tvRoomStatus'", TextView.class);
        target.tvBatteryCanChange = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_can_change, "field 'tvBatteryCanChange'", TextView.class);
        target.tvChargingStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_charging_status, "field 'tvChargingStatus'", TextView.class);
        target.tvRoomTemp = Utils.findRequiredViewAsType(source, R.id.item_tv_room_temp, "field 'tvRoomTemp'", TextView.class);
        target.tvEmptyRoom = Utils.findRequiredViewAsType(source, R.id.item_empty_room, "field 'tvEmptyRoom'", TextView.class);
        target.llBatteryInfo = Utils.findRequiredViewAsType(source, R.id.item_ll_battery_info, "field 'llBatteryInfo'", LinearLayout.class);
        target.tvSoc = Utils.findRequiredViewAsType(source, R.id.item_tv_soc, "field 'tvSoc'", TextView.class);
        target.tvChargingCurrent = Utils.findRequiredViewAsType(source, R.id.item_tv_charging_current, "field 'tvChargingCurrent'", TextView.class);
        target.tvVol = Utils.findRequiredViewAsType(source, R.id.item_tv_vol, "field 'tvVol'", TextView.class);
        target.tvOpenRoom = Utils.findRequiredViewAsType(source, R.id.item_tv_open_room, "field 'tvOpenRoom'", TextView.class);
        target.tvOtherOperation = Utils.findRequiredViewAsType(source, R.id.item_tv_other_operation, "field 'tvOtherOperation'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the holder to a local first so its views can still be cleared after this.target
        // is reset; a null target means unbind already ran.
        RoomListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer keeps any of the row's widgets reachable.
        target.tvRoomNo = null;
        target.ivBatteryQuestion = null;
        target.tvBatteryNo = null;
        target.tvRoomStatus = null;
        target.tvBatteryCanChange = null;
        target.tvChargingStatus = null;
        target.tvRoomTemp = null;
        target.tvEmptyRoom = null;
        target.llBatteryInfo = null;
        target.tvSoc = null;
        target.tvChargingCurrent = null;
        target.tvVol = null;
        target.tvOpenRoom = null;
        target.tvOtherOperation = null;
    }
}
