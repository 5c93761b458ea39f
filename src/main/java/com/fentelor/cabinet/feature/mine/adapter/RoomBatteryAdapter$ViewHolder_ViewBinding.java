/*
 * Connects and later clears the two text views of a RoomBatteryAdapter.ViewHolder for an
 * item_room_battery row; ButterKnife.bind in the holder creates it, and unbind may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class RoomBatteryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RoomBatteryAdapter.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is absent or is not a
     * TextView.
     */
    public RoomBatteryAdapter$ViewHolder_ViewBinding(RoomBatteryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvCellId = Utils.findRequiredViewAsType(source, R.id.item_tv_cell_id, "field 'mTvCellId'", TextView.class);
        target.mTvCellVoltage = Utils.findRequiredViewAsType(source, R.id.item_tv_cell_voltage, "field 'mTvCellVoltage'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomBatteryAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCellId = null;
        target.mTvCellVoltage = null;
    }
}
