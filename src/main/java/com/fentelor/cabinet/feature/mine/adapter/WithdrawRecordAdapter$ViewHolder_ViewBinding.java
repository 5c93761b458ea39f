/*
 * Wires the four text views of one withdrawal-record row into a WithdrawRecordAdapter.ViewHolder
 * by resource id when the binding is built, and clears them again in unbind. The binding keeps the
 * holder as its target until unbind, which may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.CustomTextView;

public class WithdrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.ViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$ViewHolder_ViewBinding(WithdrawRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // expected class. The quoted field name goes into that error message.
    target.mCtvOrderNo = Utils.findRequiredViewAsType(source, R.id.item_ctv_order_no, "field 'mCtvOrderNo'", CustomTextView.class);
    target.mCtvCreateTime = Utils.findRequiredViewAsType(source, R.id.item_ctv_create_time, "field 'mCtvCreateTime'", CustomTextView.class);
    target.mCtvAmount = Utils.findRequiredViewAsType(source, R.id.item_ctv_amount, "field 'mCtvAmount'", CustomTextView.class);
    target.mTvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_withdraw_status, "field 'mTvWithdrawStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtvOrderNo = null;
    target.mCtvCreateTime = null;
    target.mCtvAmount = null;
    target.mTvWithdrawStatus = null;
  }
}
