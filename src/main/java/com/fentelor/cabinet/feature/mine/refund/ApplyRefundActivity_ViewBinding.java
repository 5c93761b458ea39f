/*
 * Binds mBetvRefundAmount and mBtSubmit by id and sends taps on the submit and back views to
 * onViewClicked through debouncing listeners. Both clickable views are kept in fields so that
 * unbind can detach their listeners; unbind then nulls the activity's fields and may run only
 * once.
 */
package com.fentelor.cabinet.feature.mine.refund;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BothEndsTextView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View view7f080061;

  private View view7f080197;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // tv-style amount row is looked up and typed but gets no listener, because it is not in the
    // @OnClick list.
    target.mBetvRefundAmount = Utils.findRequiredViewAsType(source, R.id.betv_refund_amount, "field 'mBetvRefundAmount'", BothEndsTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view7f080061 = view;
    // This debounce is separate from the setClickable(false) guard in the activity. It only
    // filters rapid repeat taps, while the guard holds until a result callback arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetvRefundAmount = null;
    target.mBtSubmit = null;

    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
