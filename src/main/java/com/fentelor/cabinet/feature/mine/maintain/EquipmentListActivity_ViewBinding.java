/*
 * Binds EquipmentListActivity's views and click handler and can undo this later. The constructor
 * looks up five views by id in the source view, throwing if one is missing or of the wrong type,
 * and stores them in the activity's fields. Three more views get listeners that send clicks to
 * onViewClicked; DebouncingOnClickListener drops repeated clicks in quick succession. The three
 * view fields keep those views so that unbind can remove their listeners. unbind clears everything
 * and may run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  private View view7f080197;

  private View view7f0801c5;

  private View view7f080335;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
    this.target = target;

    View view;
    target.mSpSearchType = Utils.findRequiredViewAsType(source, R.id.sp_search_type, "field 'mSpSearchType'", Spinner.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_scan, "method 'onViewClicked'");
    view7f080335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpSearchType = null;
    target.mEtSearch = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    // Removing each listener lets the views stop calling back into the activity once it is
    // unbound.
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f080335.setOnClickListener(null);
    view7f080335 = null;
  }
}
