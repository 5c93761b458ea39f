/*
 * Wires the ten views of one equipment row into the fields of EquipmentListAdapter.ViewHolder and
 * later detaches them. ButterKnife.bind in that holder's constructor looks this class up by the
 * holder's runtime class name plus "_ViewBinding". That is why the name keeps the nested-class
 * dollar sign, and renaming either side breaks the lookup. The constructor fills every field, and
 * unbind clears them and may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class EquipmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private EquipmentListAdapter.ViewHolder target;

  public EquipmentListAdapter$ViewHolder_ViewBinding(EquipmentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type. A missing view
    // throws here with the quoted field name in the message, so every id must exist in
    // item_equipment.
    target.mLlEquipment = Utils.findRequiredViewAsType(source, R.id.item_ll_equipment, "field 'mLlEquipment'", LinearLayout.class);
    target.mTvCabinetName = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_name, "field 'mTvCabinetName'", TextView.class);
    target.mTvViewDetail = Utils.findRequiredViewAsType(source, R.id.tv_view_detail, "field 'mTvViewDetail'", TextView.class);
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'mTvOnlineState'", TextView.class);
    target.mTvUsableNum = Utils.findRequiredViewAsType(source, R.id.tv_usable_num, "field 'mTvUsableNum'", TextView.class);
    target.mTvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'mTvBatteryNum'", TextView.class);
    target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'mTvRoomNum'", TextView.class);
    target.mTvCabinetDistance = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_distance, "field 'mTvCabinetDistance'", TextView.class);
    target.mTvCabinetNavigation = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_navigation, "field 'mTvCabinetNavigation'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlEquipment = null;
    target.mTvCabinetName = null;
    target.mTvViewDetail = null;
    target.mTvCabinetNo = null;
    target.mTvOnlineState = null;
    target.mTvUsableNum = null;
    target.mTvBatteryNum = null;
    target.mTvRoomNum = null;
    target.mTvCabinetDistance = null;
    target.mTvCabinetNavigation = null;
  }
}
