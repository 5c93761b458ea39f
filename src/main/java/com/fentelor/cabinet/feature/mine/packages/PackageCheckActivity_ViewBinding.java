/*
 * Fills PackageCheckActivity's list, status, coupon, amount and pay-button fields from its layout.
 * Clicks on tv_to_pay, left_tv and ll_coupon go to onViewClicked through debouncing listeners. The
 * three clicked views are kept so that unbind can null the fields and then remove each listener.
 * unbind works once and throws IllegalStateException after that.
 */
package com.fentelor.cabinet.feature.mine.packages;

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

public class PackageCheckActivity_ViewBinding implements Unbinder {
  private PackageCheckActivity target;

  private View view7f0802a4;

  private View view7f0802bc;

  private View view7f080269;

  @UiThread
  public PackageCheckActivity_ViewBinding(PackageCheckActivity target) {
    // Searches from the decor view, so this can succeed only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageCheckActivity_ViewBinding(final PackageCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // tv_to_pay is both a field and a click target, so one lookup serves both the cast field and
    // the listener. While the activity keeps the button disabled, taps do not reach the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onViewClicked'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_coupon has no field; it is found only to attach the listener and to clear it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageCheckActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mTvCoupon = null;
    target.mTvAmount = null;
    target.mTvToPay = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the cleared activity.
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
  }
}
