/*
 * Connects BindConfirmActivity's layout to its field and click handler. The constructor looks up
 * tv_bike_no into tvBikeNo and attaches a debouncing listener to left_tv and tv_sure that forwards
 * to onViewClicked, keeping both clicked views so unbind can detach them. unbind clears the field
 * and both listeners and may run only once.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class BindConfirmActivity_ViewBinding implements Unbinder {
  private BindConfirmActivity target;

  private View view7f080197;

  private View view7f0803c2;

  public BindConfirmActivity_ViewBinding(BindConfirmActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindConfirmActivity_ViewBinding(final BindConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindConfirmActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBikeNo = null;

    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
  }
}
