/*
 * Binds MainActivity's pager and radio group to views from its layout and routes clicks on the
 * scan icon to onViewClicked. unbind clears those fields and the click listener, and a second call
 * throws.
 */
package com.fentelor.cabinet.feature.home.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivHomeScanView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    // The scan icon is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    ivHomeScanView = view;
    // The debouncing listener drops clicks that arrive too close together, so the scan flow cannot
    // start twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran. Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoScrollViewPager = null;
    target.rgMain = null;

    ivHomeScanView.setOnClickListener(null);
    ivHomeScanView = null;
  }
}
