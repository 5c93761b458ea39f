/*
 * Binds the eleven view fields of a CouponCheckListAdapter.ViewHolder, including the checkbox and
 * the package title, to children of its row view by id, and clears them on unbind. The constructor
 * fills every field at once and fails on a missing id or a wrong view type. unbind may run only
 * once per construction.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class CouponCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; unbind sets it to null so that a repeated unbind can be detected.
   */
  private CouponCheckListAdapter.ViewHolder target;

  @UiThread
  public CouponCheckListAdapter$ViewHolder_ViewBinding(CouponCheckListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_type, "field 'mTvCouponType'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    // Throws with the quoted field name if item_cb is absent or is not a CheckBox; every other
    // lookup here follows the same rule.
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mCb'", CheckBox.class);
    target.mTvUseDate = Utils.findRequiredViewAsType(source, R.id.item_tv_use_date, "field 'mTvUseDate'", TextView.class);
    target.mTvUsePackageTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_use_package_title, "field 'mTvUsePackageTitle'", TextView.class);
    target.mTvUsePackage = Utils.findRequiredViewAsType(source, R.id.item_tv_use_package, "field 'mTvUsePackage'", TextView.class);
    target.mTvToUse = Utils.findRequiredViewAsType(source, R.id.item_tv_to_use, "field 'mTvToUse'", TextView.class);
    target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCheckListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. The holder reference is dropped before its
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponAmount = null;
    target.mTvCouponType = null;
    target.mTvCouponName = null;
    target.mCb = null;
    target.mTvUseDate = null;
    target.mTvUsePackageTitle = null;
    target.mTvUsePackage = null;
    target.mTvToUse = null;
    target.mLlDesc = null;
    target.mTvDesc = null;
    target.mIvDesc = null;
  }
}
