/*
 * Connects BikeFragment's layout to its fields and click handler. The constructor finds right_tv,
 * cl_add, sv_bound and cl_bound into the fragment's fields and attaches a debouncing listener to
 * right_tv, view_vehicle_add, tv_start, tv_close and tv_open that forwards to onViewClicked,
 * keeping each clicked view so unbind can detach it. unbind nulls the four fields, removes the
 * five listeners and may run only once.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class BikeFragment_ViewBinding implements Unbinder {
  private BikeFragment target;

  private View view7f080259;

  private View view7f080411;

  private View view7f0803af;

  private View view7f08030f;

  private View view7f080375;

  /**
   * Only this two-argument constructor exists, so the caller must pass the fragment's inflated
   * root view as source.
   */
  public BikeFragment_ViewBinding(final BikeFragment target, View source) {
    this.target = target;

    View view;
    // right_tv is both a bound field and a click target, so it is looked up once, cast to TextView
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The required-view lookups throw when an id is absent, so the layout must contain every id
    // bound in this constructor.
    target.clAdd = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'clAdd'", ConstraintLayout.class);
    target.svBound = Utils.findRequiredViewAsType(source, R.id.sv_bound, "field 'svBound'", ScrollView.class);
    target.clBound = Utils.findRequiredViewAsType(source, R.id.cl_bound, "field 'clBound'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_vehicle_add, "method 'onViewClicked'");
    view7f080411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view7f08030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    view7f080375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BikeFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.clAdd = null;
    target.svBound = null;
    target.clBound = null;

    // Removing the listeners stops these views from holding callbacks into the fragment after
    // unbind.
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f080411.setOnClickListener(null);
    view7f080411 = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f08030f.setOnClickListener(null);
    view7f08030f = null;
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
  }
}
