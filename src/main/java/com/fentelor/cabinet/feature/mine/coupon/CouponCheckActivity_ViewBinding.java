/*
 * ButterKnife binding for CouponCheckActivity. The constructor finds each annotated view under the
 * source view and assigns it to the activity's fields. It also wires the back and confirm views to
 * onViewClicked through debouncing listeners. unbind reverses all of this by nulling the fields
 * and detaching the listeners, and it can run only once per binding.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class CouponCheckActivity_ViewBinding implements Unbinder {
  private CouponCheckActivity target;

  private View view7f080197;

  private View view7f080059;

  public CouponCheckActivity_ViewBinding(CouponCheckActivity target) {
    // Uses the window's decor view as the root for the search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCheckActivity_ViewBinding(final CouponCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the string
    // names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRbNoCoupons = Utils.findRequiredViewAsType(source, R.id.rb_no_coupons, "field 'mRbNoCoupons'", RadioButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCheckActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRbNoCoupons = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    // The view references are kept only so their listeners can be detached here.
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
