/*
 * Looks up the nine views of a package row and stores them in a
 * PackageCheckListAdapter.ViewHolder: name, amount, check box, battery type, day count, usage
 * count, the tappable remark container with its text, and the arrow icon. unbind nulls every field
 * and throws on a second call.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class PackageCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageCheckListAdapter.ViewHolder target;

  public PackageCheckListAdapter$ViewHolder_ViewBinding(PackageCheckListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field name if the id is missing or the view has
    // another type.
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.item_tv_package_name, "field 'mTvPackageName'", TextView.class);
    target.mTvPackageAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_package_amount, "field 'mTvPackageAmount'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mCb'", CheckBox.class);
    target.mTvBatteryType = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_type, "field 'mTvBatteryType'", TextView.class);
    target.mTvPackageDay = Utils.findRequiredViewAsType(source, R.id.item_tv_package_day, "field 'mTvPackageDay'", TextView.class);
    target.mTvPackageTimes = Utils.findRequiredViewAsType(source, R.id.item_tv_package_times, "field 'mTvPackageTimes'", TextView.class);
    // This container is the tap target that expands and collapses the remark text below it.
    target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackageCheckListAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so calling again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPackageName = null;
    target.mTvPackageAmount = null;
    target.mCb = null;
    target.mTvBatteryType = null;
    target.mTvPackageDay = null;
    target.mTvPackageTimes = null;
    target.mLlDesc = null;
    target.mTvDesc = null;
    target.mIvDesc = null;
  }
}
