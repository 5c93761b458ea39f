/*
 * Binds OrderActivity to its layout. The constructor finds the radio group and the pager by id,
 * stores them in the activity's fields and sends back-button clicks to onViewClicked. unbind nulls
 * those fields and the listener, and it can succeed only once per binding.
 */
package com.fentelor.cabinet.feature.mine.order;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.NoScrollViewPager;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View viewLeftTv;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.mNoScrollViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
