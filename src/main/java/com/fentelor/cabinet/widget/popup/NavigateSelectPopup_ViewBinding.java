/*
 * Binds a NavigateSelectPopup to its content. Each of the two layouts is stored as a typed field
 * on the popup and given a click listener that calls onViewClicked. unbind undoes both steps and
 * can run only once.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class NavigateSelectPopup_ViewBinding implements Unbinder {
  private NavigateSelectPopup target;

  private View llAmapNavView;
  private View llBaiduNavView;

  public NavigateSelectPopup_ViewBinding(NavigateSelectPopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks the type and
    // throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_amap_nav, "field 'mLlAmapNav' and method 'onViewClicked'");
    target.mLlAmapNav = Utils.castView(view, R.id.ll_amap_nav, "field 'mLlAmapNav'", LinearLayout.class);
    llAmapNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baidu_nav, "field 'mLlBaiduNav' and method 'onViewClicked'");
    target.mLlBaiduNav = Utils.castView(view, R.id.ll_baidu_nav, "field 'mLlBaiduNav'", LinearLayout.class);
    llBaiduNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavigateSelectPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.mLlAmapNav = null;
    target.mLlBaiduNav = null;

    // Removing the listeners stops these views from holding the popup through the anonymous
    // listener classes.
    llAmapNavView.setOnClickListener(null);
    llAmapNavView = null;
    llBaiduNavView.setOnClickListener(null);
    llBaiduNavView = null;
  }
}
