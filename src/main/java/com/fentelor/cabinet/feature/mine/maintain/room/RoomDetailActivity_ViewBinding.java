/*
 * Binds RoomDetailActivity's cabinet number, status, list, refresh and status-layout fields to its
 * layout. Clicks on tv_one_key_open, left_tv and iv_refresh all go to the single onViewClicked,
 * which must tell them apart by view id. The three clicked views are kept in fields so unbind can
 * detach their listeners after it nulls the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  private RoomDetailActivity target;

  private View view7f080360;

  private View view7f080197;

  private View view7f08018e;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvEquipmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_equipment_status, "field 'mTvEquipmentStatus'", TextView.class);
    // tv_one_key_open is both a bound field and a click target. It is found once as a plain View,
    // cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_one_key_open, "field 'mTvOneKeyOpen' and method 'onViewClicked'");
    target.mTvOneKeyOpen = Utils.castView(view, R.id.tv_one_key_open, "field 'mTvOneKeyOpen'", TextView.class);
    view7f080360 = view;
    // Debouncing ignores taps that follow an accepted one too closely, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_refresh has no field; it is looked up only to attach the listener and to clear it in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    view7f08018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCabinetNo = null;
    target.mTvEquipmentStatus = null;
    target.mTvOneKeyOpen = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity whose fields were just cleared.
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
  }
}
