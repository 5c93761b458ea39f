/*
 * Binds HomeFragment's layout views to its fields and wires its click handling, then undoes both
 * on unbind. The constructor looks up each view by id in the source layout and casts it to the
 * field's type. Five views get a debounced listener that forwards the click to the fragment's
 * onViewClicked: the state layout, the refresh-map icon, and the scan, list and customer-service
 * icons. Those five views are kept in fields so unbind can detach the listeners. Unbind must run
 * once, after construction, and a second call throws.
 */
package com.fentelor.cabinet.feature.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BannerViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other four
   * view fields below.
   */
  private View mainStateLayoutView;

  private View refreshMapView;

  private View homeScanView;

  private View homeListView;

  private View customerServiceView;

  /**
   * Must run after the layout is inflated, with source as its root, because every id below has to
   * exist there.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, since the listener is attached to the raw View
    // after the lookup.
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error. castView likewise throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
    target.mMainStateLayout = Utils.castView(view, R.id.main_state_layout, "field 'mMainStateLayout'", RelativeLayout.class);
    mainStateLayoutView = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until its re-enable
    // runnable posted to the main thread has run. A double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view through, so onViewClicked has to tell the five
        // sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that have a field but no listener are looked up and cast in one call.
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", BannerViewPager.class);
    target.mTvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'mTvStatusDescribe'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    target.rgMakerType = Utils.findRequiredViewAsType(source, R.id.rg_maker_type, "field 'rgMakerType'", RadioGroup.class);
    target.rgBatteryModel = Utils.findRequiredViewAsType(source, R.id.rg_battery_model, "field 'rgBatteryModel'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
    refreshMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutCabinetInfo = Utils.findRequiredViewAsType(source, R.id.layout_cabinet_info, "field 'mLayoutCabinetInfo'", LinearLayout.class);
    target.mIvCabinetImg = Utils.findRequiredViewAsType(source, R.id.iv_cabinet_img, "field 'mIvCabinetImg'", ImageView.class);
    target.mTvCabinetName = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_name, "field 'mTvCabinetName'", TextView.class);
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tv_empty_num, "field 'mTvEmptyNum'", TextView.class);
    target.mTvCabinetState = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_state, "field 'mTvCabinetState'", TextView.class);
    target.mLlBattery01 = Utils.findRequiredViewAsType(source, R.id.ll_battery_01, "field 'mLlBattery01'", LinearLayout.class);
    target.mLlBattery02 = Utils.findRequiredViewAsType(source, R.id.ll_battery_02, "field 'mLlBattery02'", LinearLayout.class);
    target.mLlBattery03 = Utils.findRequiredViewAsType(source, R.id.ll_battery_03, "field 'mLlBattery03'", LinearLayout.class);
    target.mLlBattery04 = Utils.findRequiredViewAsType(source, R.id.ll_battery_04, "field 'mLlBattery04'", LinearLayout.class);
    target.mTvCabinetDistance = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_distance, "field 'mTvCabinetDistance'", TextView.class);
    target.mTvCabinetNavigation = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_navigation, "field 'mTvCabinetNavigation'", TextView.class);
    target.mLayoutStoreInfo = Utils.findRequiredViewAsType(source, R.id.layout_store_info, "field 'mLayoutStoreInfo'", LinearLayout.class);
    target.mIvStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'mIvStoreImg'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'mTvStoreTime'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mIvStorePhone = Utils.findRequiredViewAsType(source, R.id.iv_store_phone, "field 'mIvStorePhone'", ImageView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'mTvStoreDistance'", TextView.class);
    target.mTvStoreNavigation = Utils.findRequiredViewAsType(source, R.id.tv_store_navigation, "field 'mTvStoreNavigation'", TextView.class);
    target.mLayoutBatteryInfoMini = Utils.findRequiredViewAsType(source, R.id.layout_battery_info_mini, "field 'mLayoutBatteryInfoMini'", LinearLayout.class);
    target.mPbBatteryPercent = Utils.findRequiredViewAsType(source, R.id.pb_battery_percent, "field 'mPbBatteryPercent'", ProgressBar.class);
    target.mTvBatteryPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'mTvBatteryPercent'", TextView.class);
    target.mTvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'mTvSurplusDay'", TextView.class);
    target.mTvBatteryRenew = Utils.findRequiredViewAsType(source, R.id.tv_battery_renew, "field 'mTvBatteryRenew'", TextView.class);
    // These three icons have no field on the fragment; the lookup only serves to attach a click
    // listener, and the reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    homeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_list, "method 'onViewClicked'");
    homeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and fails instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so the binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be collected while the fragment
    // itself lives on; these fields must not be used after this.
    target.mMainStateLayout = null;
    target.mBannerViewPager = null;
    target.mTvStatusDescribe = null;
    target.mMapView = null;
    target.rgMakerType = null;
    target.rgBatteryModel = null;
    target.mIvRefreshMap = null;
    target.mLayoutCabinetInfo = null;
    target.mIvCabinetImg = null;
    target.mTvCabinetName = null;
    target.mTvCabinetNo = null;
    target.mTvEmptyNum = null;
    target.mTvCabinetState = null;
    target.mLlBattery01 = null;
    target.mLlBattery02 = null;
    target.mLlBattery03 = null;
    target.mLlBattery04 = null;
    target.mTvCabinetDistance = null;
    target.mTvCabinetNavigation = null;
    target.mLayoutStoreInfo = null;
    target.mIvStoreImg = null;
    target.mTvStoreName = null;
    target.mTvStoreTime = null;
    target.mTvStorePhone = null;
    target.mIvStorePhone = null;
    target.mTvStoreAddress = null;
    target.mTvStoreDistance = null;
    target.mTvStoreNavigation = null;
    target.mLayoutBatteryInfoMini = null;
    target.mPbBatteryPercent = null;
    target.mTvBatteryPercent = null;
    target.mTvSurplusDay = null;
    target.mTvBatteryRenew = null;

    // Listeners are removed too, because each one holds the fragment through the captured final
    // target and would otherwise keep it reachable from the views.
    mainStateLayoutView.setOnClickListener(null);
    mainStateLayoutView = null;
    refreshMapView.setOnClickListener(null);
    refreshMapView = null;
    homeScanView.setOnClickListener(null);
    homeScanView = null;
    homeListView.setOnClickListener(null);
    homeListView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
