/*
 * Binds the activity's views and its back-button click by id, and undoes both in unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Each lookup throws if the id is missing or the view has a different type,
 * and the message names the field.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class CouponCentreActivity_ViewBinding implements Unbinder {
  private CouponCentreActivity target;

  /**
   * Holds the left_tv view so that unbind can remove its listener.
   */
  private View view7f080197;

  public CouponCentreActivity_ViewBinding(CouponCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCentreActivity_ViewBinding(final CouponCentreActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    // The debouncing listener ignores a click that arrives while one is still being handled, so
    // onViewClicked does not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCentreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is nulled first so the
    // check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
