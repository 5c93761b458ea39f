/*
 * Wires a CabinetListAdapter.ViewHolder to the views of one inflated cabinet row. ButterKnife.bind
 * in the holder's constructor reaches this class. This constructor then looks up each ID under the
 * row view and stores the cast result in the matching holder field. unbind reverses that by
 * dropping the holder reference and nulling every field, and it may run only once per binding.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class CabinetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CabinetListAdapter.ViewHolder target;

  @UiThread
  public CabinetListAdapter$ViewHolder_ViewBinding(CabinetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the ID is absent from the row layout or the view is not of the
    // given class, and the message names the field. So once construction finishes, the holder has
    // no null or miscast view.
    target.mIvCabinetImg = Utils.findRequiredViewAsType(source, R.id.iv_cabinet_img, "field 'mIvCabinetImg'", ImageView.class);
    target.mTvCabinetName = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_name, "field 'mTvCabinetName'", TextView.class);
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tv_empty_num, "field 'mTvEmptyNum'", TextView.class);
    target.mTvCabinetState = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_state, "field 'mTvCabinetState'", TextView.class);
    target.mLlBattery01 = Utils.findRequiredViewAsType(source, R.id.ll_battery_01, "field 'mLlBattery01'", LinearLayout.class);
    target.mLlBattery02 = Utils.findRequiredViewAsType(source, R.id.ll_battery_02, "field 'mLlBattery02'", LinearLayout.class);
    target.mLlBattery03 = Utils.findRequiredViewAsType(source, R.id.ll_battery_03, "field 'mLlBattery03'", LinearLayout.class);
    target.mLlBattery04 = Utils.findRequiredViewAsType(source, R.id.ll_battery_04, "field 'mLlBattery04'", LinearLayout.class);
    target.mTvCabinetDistance = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_distance, "field 'mTvCabinetDistance'", TextView.class);
    target.mTvCabinetNavigation = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_navigation, "field 'mTvCabinetNavigation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinetListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCabinetImg = null;
    target.mTvCabinetName = null;
    target.mTvCabinetNo = null;
    target.mTvEmptyNum = null;
    target.mTvCabinetState = null;
    target.mLlBattery01 = null;
    target.mLlBattery02 = null;
    target.mLlBattery03 = null;
    target.mLlBattery04 = null;
    target.mTvCabinetDistance = null;
    target.mTvCabinetNavigation = null;
  }
}
