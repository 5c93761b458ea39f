/*
 * Binds the six views of one fault-alarm row into the FaultAlarmAdapter.ViewHolder fields and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus "_ViewBinding", and unbind may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.CustomTextView;

public class FaultAlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultAlarmAdapter.ViewHolder target;

  public FaultAlarmAdapter$ViewHolder_ViewBinding(FaultAlarmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in item_fault_alarm. A missing one makes the lookup throw with the
    // quoted field name, and a view of another type fails the cast to CustomTextView or TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'mTvName'", TextView.class);
    target.mCtvLevel = Utils.findRequiredViewAsType(source, R.id.item_ctv_level, "field 'mCtvLevel'", CustomTextView.class);
    target.mCtvDesc = Utils.findRequiredViewAsType(source, R.id.item_ctv_desc, "field 'mCtvDesc'", CustomTextView.class);
    target.mCtvStartTime = Utils.findRequiredViewAsType(source, R.id.item_ctv_start_time, "field 'mCtvStartTime'", CustomTextView.class);
    target.mCtvEndTime = Utils.findRequiredViewAsType(source, R.id.item_ctv_end_time, "field 'mCtvEndTime'", CustomTextView.class);
    target.mCtvHandleResult = Utils.findRequiredViewAsType(source, R.id.item_ctv_handle_result, "field 'mCtvHandleResult'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    FaultAlarmAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mCtvLevel = null;
    target.mCtvDesc = null;
    target.mCtvStartTime = null;
    target.mCtvEndTime = null;
    target.mCtvHandleResult = null;
  }
}
