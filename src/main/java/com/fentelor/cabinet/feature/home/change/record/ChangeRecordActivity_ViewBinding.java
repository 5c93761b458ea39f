/*
 * Looks up ChangeRecordActivity's four views by id, stores them in its fields and routes left_tv
 * clicks to onViewClicked; unbind reverses this. findRequiredViewAsType and findRequiredView fail
 * when an id is absent or the view has another type.
 */
package com.fentelor.cabinet.feature.home.change.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class ChangeRecordActivity_ViewBinding implements Unbinder {
  private ChangeRecordActivity target;

  private View leftTvView;

  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRecordActivity_ViewBinding(final ChangeRecordActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRecordActivity target = this.target;
    // target is nulled below, so a second unbind throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
