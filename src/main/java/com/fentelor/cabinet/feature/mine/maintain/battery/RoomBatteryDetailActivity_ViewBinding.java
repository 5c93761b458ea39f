/*
 * Connects RoomBatteryDetailActivity's view fields to views in its layout and sends clicks on
 * left_tv to the activity's onViewClicked. unbind later clears those fields and the listener. The
 * one-argument constructor searches from the window's decor view, so it must run after the
 * activity's content view is set.
 */
package com.fentelor.cabinet.feature.mine.maintain.battery;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.NoScrollViewPager;

public class RoomBatteryDetailActivity_ViewBinding implements Unbinder {
  private RoomBatteryDetailActivity target;

  private View view7f0802a4;

  @UiThread
  public RoomBatteryDetailActivity_ViewBinding(RoomBatteryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomBatteryDetailActivity_ViewBinding(final RoomBatteryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, and the quoted string names the field in that error.
    target.mTvBatteryNo = Utils.findRequiredViewAsType(source, R.id.tv_battery_no, "field 'mTvBatteryNo'", TextView.class);
    target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'mTvOnlineState'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from this same view.
    view7f0802a4 = view;
    // The debouncing listener ignores a tap that follows an accepted one too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomBatteryDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBatteryNo = null;
    target.mTvOnlineState = null;
    target.rgType = null;
    target.mNoScrollViewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the cleared activity.
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
