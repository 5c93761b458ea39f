/*
 * Connects StoreDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up twelve views by id and stores them in the activity's fields. It also attaches debounced
 * click listeners to three views, all of which call onViewClicked, which tells them apart by id.
 * unbind reverses this by nulling the fields and removing the listeners, and it may be called only
 * once.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that to reject a second call.
   */
  private StoreDetailActivity target;

  /**
   * The click views are kept only so that unbind can remove their listeners.
   */
  private View leftTvView;

  private View ivNavigationView;

  private View ivPhoneView;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.vpHeadPic = Utils.findRequiredViewAsType(source, R.id.vp_head_pic, "field 'vpHeadPic'", ViewPager.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessLength = Utils.findRequiredViewAsType(source, R.id.tv_business_length, "field 'tvBusinessLength'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvStoreStatus01 = Utils.findRequiredViewAsType(source, R.id.tv_store_status_01, "field 'tvStoreStatus01'", TextView.class);
    target.tvStoreStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_store_status_02, "field 'tvStoreStatus02'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The three clickable views are looked up without a cast, since they serve only as click
    // sources.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    // DebouncingOnClickListener ignores clicks after the first until it is re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    ivPhoneView = view;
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
    StoreDetailActivity target = this.target;
    // target is cleared first, so any later unbind call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHeadPic = null;
    target.tvStoreName = null;
    target.tvStoreNo = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvBusinessStatus = null;
    target.tvBusinessLength = null;
    target.tvInfoTitle = null;
    target.tvStoreStatus01 = null;
    target.tvStoreStatus02 = null;
    target.tvManager = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
