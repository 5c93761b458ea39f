/*
 * Binds the deposit row holder's six view fields by id from the inflated row and clears them on
 * unbind. Each view is required, and unbind may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class DepositCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositCheckListAdapter.ViewHolder target;

  public DepositCheckListAdapter$ViewHolder_ViewBinding(DepositCheckListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not the requested widget
    // class.
    target.mTvBatteryModel = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_model, "field 'mTvBatteryModel'", TextView.class);
    target.mTvDepositAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_deposit_amount, "field 'mTvDepositAmount'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mCb'", CheckBox.class);
    target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepositCheckListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.mTvBatteryModel = null;
    target.mTvDepositAmount = null;
    target.mCb = null;
    target.mLlDesc = null;
    target.mTvDesc = null;
    target.mIvDesc = null;
  }
}
