/*
 * Binds MyPackageActivity's layout views to its fields, sends four clickable views to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor binds against the
 * window's decor view, so the layout must already be set. Views are looked up as required views,
 * so a missing id or a wrong type fails at bind time with the field name in the message, instead
 * of leaving a null field. The four click views are kept in their own fields so that unbind can
 * detach their listeners.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class MyPackageActivity_ViewBinding implements Unbinder {
  private MyPackageActivity target;

  private View tvUnfreezeView;

  private View leftTvView;

  private View rightTvView;

  private View buyPackageView;

  public MyPackageActivity_ViewBinding(MyPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPackageActivity_ViewBinding(final MyPackageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.item_tv_package_name, "field 'mTvPackageName'", TextView.class);
    target.mTvPackageAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_package_amount, "field 'mTvPackageAmount'", TextView.class);
    // item_tv_unfreeze is both a field and a click target, so it is found once as a plain View,
    // cast to TextView for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.item_tv_unfreeze, "field 'mTvUnfreeze' and method 'onViewClicked'");
    target.mTvUnfreeze = Utils.castView(view, R.id.item_tv_unfreeze, "field 'mTvUnfreeze'", TextView.class);
    tvUnfreezeView = view;
    // DebouncingOnClickListener turns rapid repeat taps into one call, so a double tap does not
    // unfreeze twice or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mCb'", CheckBox.class);
    target.mTvBatteryType = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_type, "field 'mTvBatteryType'", TextView.class);
    target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.item_tv_buy_date, "field 'mTvBuyDate'", TextView.class);
    target.mTvSurplusDay = Utils.findRequiredViewAsType(source, R.id.item_tv_surplus_day, "field 'mTvSurplusDay'", TextView.class);
    target.mTvSurplusTimes = Utils.findRequiredViewAsType(source, R.id.item_tv_surplus_times, "field 'mTvSurplusTimes'", TextView.class);
    target.mGroupPackageBuyInfo = Utils.findRequiredViewAsType(source, R.id.group_package_buy_info, "field 'mGroupPackageBuyInfo'", Group.class);
    target.mTvPackageDay = Utils.findRequiredViewAsType(source, R.id.item_tv_package_day, "field 'mTvPackageDay'", TextView.class);
    target.mTvPackageTimes = Utils.findRequiredViewAsType(source, R.id.item_tv_package_times, "field 'mTvPackageTimes'", TextView.class);
    target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
    target.mTvPendingEffect = Utils.findRequiredViewAsType(source, R.id.tv_pending_effect, "field 'mTvPendingEffect'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // left_tv, right_tv and tv_buy_package have no fields in the activity; they are looked up only
    // to receive the click handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_package, "method 'onViewClicked'");
    buyPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPackageActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPackageName = null;
    target.mTvPackageAmount = null;
    target.mTvUnfreeze = null;
    target.mCb = null;
    target.mTvBatteryType = null;
    target.mTvBuyDate = null;
    target.mTvSurplusDay = null;
    target.mTvSurplusTimes = null;
    target.mGroupPackageBuyInfo = null;
    target.mTvPackageDay = null;
    target.mTvPackageTimes = null;
    target.mLlDesc = null;
    target.mTvDesc = null;
    target.mIvDesc = null;
    target.mTvPendingEffect = null;
    target.mRecyclerView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity through the target captured by the listener.
    tvUnfreezeView.setOnClickListener(null);
    tvUnfreezeView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    buyPackageView.setOnClickListener(null);
    buyPackageView = null;
  }
}
