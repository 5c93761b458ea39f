/*
 * Binds BatteryInfoFragment's eleven text views and its grid to the inflated layout, and clears
 * them again. The constructor looks up each view by id and type, and unbind nulls the same fields
 * so that the fragment no longer holds views once they are released.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.CustomTextView;

public class BatteryInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound marker.
   */
  private BatteryInfoFragment target;

  public BatteryInfoFragment_ViewBinding(BatteryInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type throws, and the quoted
    // field name appears in the error.
    target.mCtvType = Utils.findRequiredViewAsType(source, R.id.ctv_type, "field 'mCtvType'", CustomTextView.class);
    target.mCtvDoorNum = Utils.findRequiredViewAsType(source, R.id.ctv_door_num, "field 'mCtvDoorNum'", CustomTextView.class);
    target.mCtSoc = Utils.findRequiredViewAsType(source, R.id.ctv_soc, "field 'mCtSoc'", CustomTextView.class);
    target.mCtvBatteryCapacity = Utils.findRequiredViewAsType(source, R.id.ctv_battery_capacity, "field 'mCtvBatteryCapacity'", CustomTextView.class);
    target.mCtvCellTemp = Utils.findRequiredViewAsType(source, R.id.ctv_cell_temp, "field 'mCtvCellTemp'", CustomTextView.class);
    target.mCtvRealVol = Utils.findRequiredViewAsType(source, R.id.ctv_real_vol, "field 'mCtvRealVol'", CustomTextView.class);
    target.mCtvSurplusCapacity = Utils.findRequiredViewAsType(source, R.id.ctv_surplus_capacity, "field 'mCtvSurplusCapacity'", CustomTextView.class);
    target.mCtvChargingCurrent = Utils.findRequiredViewAsType(source, R.id.ctv_charging_current, "field 'mCtvChargingCurrent'", CustomTextView.class);
    target.mCtvChargingTime = Utils.findRequiredViewAsType(source, R.id.ctv_charging_time, "field 'mCtvChargingTime'", CustomTextView.class);
    target.mCtvCycleNum = Utils.findRequiredViewAsType(source, R.id.ctv_cycle_num, "field 'mCtvCycleNum'", CustomTextView.class);
    target.mCtvRentTime = Utils.findRequiredViewAsType(source, R.id.ctv_rent_time, "field 'mCtvRentTime'", CustomTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatteryInfoFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that even a repeat call reaches the check above.
    this.target = null;

    target.mCtvType = null;
    target.mCtvDoorNum = null;
    target.mCtSoc = null;
    target.mCtvBatteryCapacity = null;
    target.mCtvCellTemp = null;
    target.mCtvRealVol = null;
    target.mCtvSurplusCapacity = null;
    target.mCtvChargingCurrent = null;
    target.mCtvChargingTime = null;
    target.mCtvCycleNum = null;
    target.mCtvRentTime = null;
    target.mRecyclerView = null;
  }
}
