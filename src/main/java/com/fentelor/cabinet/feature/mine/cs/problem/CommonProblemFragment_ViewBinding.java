/*
 * Binds CommonProblemFragment's three view fields and wires both customer-service buttons to
 * onViewClicked; unbind undoes it all. The constructor looks up each view by id and fails if one
 * is missing. The two button views are kept so unbind can remove their listeners.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class CommonProblemFragment_ViewBinding implements Unbinder {
  private CommonProblemFragment target;

  private View tvOnlineCs;

  private View tvCallCs;

  /**
   * DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
   */
  public CommonProblemFragment_ViewBinding(final CommonProblemFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_online_cs, "method 'onViewClicked'");
    tvOnlineCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_cs, "method 'onViewClicked'");
    tvCallCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommonProblemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;

    tvOnlineCs.setOnClickListener(null);
    tvOnlineCs = null;
    tvCallCs.setOnClickListener(null);
    tvCallCs = null;
  }
}
