/*
 * Binds an OtherOperatorSelectPopup to its content. Only the fault row is stored on the popup, as
 * a TextView, because the popup rewrites its text. All three rows get click listeners that call
 * onViewClicked, and their views are kept so unbind can detach them.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class OtherOperatorSelectPopup_ViewBinding implements Unbinder {
  private OtherOperatorSelectPopup target;

  private View tvSetFaultView;
  private View tvBindBatteryView;
  private View tvCancelView;

  public OtherOperatorSelectPopup_ViewBinding(OtherOperatorSelectPopup target, View source) {
    this.target = target;

    View view;
    // The description strings passed to these lookups appear in the exception message when an id
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_set_fault, "field 'mTvSetFault' and method 'onViewClicked'");
    target.mTvSetFault = Utils.castView(view, R.id.tv_set_fault, "field 'mTvSetFault'", TextView.class);
    tvSetFaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The battery and cancel rows are looked up only for their clicks; no field on the popup holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_bind_battery, "method 'onViewClicked'");
    tvBindBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherOperatorSelectPopup target = this.target;
    // target doubles as the bound flag. It is null only after unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSetFault = null;

    tvSetFaultView.setOnClickListener(null);
    tvSetFaultView = null;
    tvBindBatteryView.setOnClickListener(null);
    tvBindBatteryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
