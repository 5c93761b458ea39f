/*
 * Binds ScanActivity's annotated fields to views in a layout and wires the two clickable views to
 * onViewClicked; unbind reverses both. The binding keeps the target and both clickable views so it
 * can clear them later, and it can be unbound only once.
 */
package com.fentelor.cabinet.feature.common.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View tvInputCarNumView;

  private View leftTvView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_input_car_num, "field 'tvInputCarNum' and method 'onViewClicked'");
    target.tvInputCarNum = Utils.castView(view, R.id.tv_input_car_num, "field 'tvInputCarNum'", TextView.class);
    tvInputCarNumView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // one tap cannot open manual entry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
    // left_tv has no field, only a click handler, so just the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Nulling target first marks the binding as spent, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mZBarView = null;
    target.tvInfo = null;
    target.tvInputCarNum = null;
    target.cbLight = null;

    // Removing the listeners drops their captured references to the activity.
    tvInputCarNumView.setOnClickListener(null);
    tvInputCarNumView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
