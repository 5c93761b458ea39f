/*
 * Binds a MyBatteryActivity to its layout: the constructor finds eight required views and stores
 * them in the activity's fields, then hooks the back button and the battery map text to the
 * activity's onViewClicked. It keeps the target and the two clickable views so that unbind can
 * later null the fields and detach the listeners, and unbind works only once.
 */
package com.fentelor.cabinet.feature.mine.battery.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class MyBatteryActivity_ViewBinding implements Unbinder {
  private MyBatteryActivity target;

  private View view7f0802a4;

  private View view7f08024d;

  @UiThread
  public MyBatteryActivity_ViewBinding(MyBatteryActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBatteryActivity_ViewBinding(final MyBatteryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is of another class, and the quoted
    // text names the field in that error.
    target.mTvBatteryId = Utils.findRequiredViewAsType(source, R.id.tv_battery_id, "field 'mTvBatteryId'", TextView.class);
    target.mLlBatteryInfo = Utils.findRequiredViewAsType(source, R.id.ll_battery_info, "field 'mLlBatteryInfo'", LinearLayout.class);
    target.mTvBatteryModel = Utils.findRequiredViewAsType(source, R.id.tv_battery_model, "field 'mTvBatteryModel'", TextView.class);
    target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'mTvOnlineState'", TextView.class);
    target.mTvBatteryPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'mTvBatteryPercent'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'mTvPackageName'", TextView.class);
    target.mTvPackageExpire = Utils.findRequiredViewAsType(source, R.id.tv_package_expire, "field 'mTvPackageExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f0802a4 = view;
    // Both clickable views share one handler, which tells them apart by the view it is given; the
    // debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_battery_map, "method 'onViewClicked'");
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBatteryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBatteryId = null;
    target.mLlBatteryInfo = null;
    target.mTvBatteryModel = null;
    target.mTvOnlineState = null;
    target.mTvBatteryPercent = null;
    target.mTvUpdateTime = null;
    target.mTvPackageName = null;
    target.mTvPackageExpire = null;

    // Removing the listeners stops the views holding listeners that refer to the activity.
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
  }
}
