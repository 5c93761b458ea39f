/*
 * Attaches the nine views of one change-record row to a ChangeRecordAdapter.ViewHolder and later
 * detaches them. The constructor finds each view by id under the row's root and stores it on the
 * holder. unbind sets those same fields to null and works only once, so a second call throws
 * IllegalStateException.
 */
package com.fentelor.cabinet.feature.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class ChangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeRecordAdapter.ViewHolder target;

  @UiThread
  public ChangeRecordAdapter$ViewHolder_ViewBinding(ChangeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'tvTime'", TextView.class);
    target.tvOperationTitle01 = Utils.findRequiredViewAsType(source, R.id.item_tv_operation_title01, "field 'tvOperationTitle01'", TextView.class);
    target.tvOperation01 = Utils.findRequiredViewAsType(source, R.id.item_tv_operation01, "field 'tvOperation01'", TextView.class);
    target.tvCabinetName01 = Utils.findRequiredViewAsType(source, R.id.item_tv_cabinet_name01, "field 'tvCabinetName01'", TextView.class);
    target.ivOperation = Utils.findRequiredViewAsType(source, R.id.item_iv_operation, "field 'ivOperation'", ImageView.class);
    target.tvOperationTitle02 = Utils.findRequiredViewAsType(source, R.id.item_tv_operation_title02, "field 'tvOperationTitle02'", TextView.class);
    target.tvOperation02 = Utils.findRequiredViewAsType(source, R.id.item_tv_operation02, "field 'tvOperation02'", TextView.class);
    target.tvCabinetName02 = Utils.findRequiredViewAsType(source, R.id.item_tv_cabinet_name02, "field 'tvCabinetName02'", TextView.class);
    target.groupOperation02 = Utils.findRequiredViewAsType(source, R.id.item_group_operation02, "field 'groupOperation02'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields means any later unbind call hits the check
    // above, and this binding no longer keeps the holder reachable.
    this.target = null;

    target.tvTime = null;
    target.tvOperationTitle01 = null;
    target.tvOperation01 = null;
    target.tvCabinetName01 = null;
    target.ivOperation = null;
    target.tvOperationTitle02 = null;
    target.tvOperation02 = null;
    target.tvCabinetName02 = null;
    target.groupOperation02 = null;
  }
}
