/*
 * Wires a coupon row holder's fields to the views in its layout and later releases them. The
 * constructor looks up ten views by id inside the row's root view and assigns each one, cast to
 * its declared widget type, to the matching holder field. unbind clears the same ten fields. The
 * holder must be bound before unbind is called, and unbind may run only once.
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

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.ViewHolder target;

  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, if the id is absent
    // from the row or the view has another type. A layout change that drops or retypes a view
    // therefore fails here, when the row is inflated.
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_type, "field 'mTvCouponType'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.item_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mCb'", CheckBox.class);
    target.mTvUseDate = Utils.findRequiredViewAsType(source, R.id.item_tv_use_date, "field 'mTvUseDate'", TextView.class);
    target.mTvUsePackage = Utils.findRequiredViewAsType(source, R.id.item_tv_use_package, "field 'mTvUsePackage'", TextView.class);
    target.mTvToUse = Utils.findRequiredViewAsType(source, R.id.item_tv_to_use, "field 'mTvToUse'", TextView.class);
    target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so releasing twice is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponAmount = null;
    target.mTvCouponType = null;
    target.mTvCouponName = null;
    target.mCb = null;
    target.mTvUseDate = null;
    target.mTvUsePackage = null;
    target.mTvToUse = null;
    target.mLlDesc = null;
    target.mTvDesc = null;
    target.mIvDesc = null;
  }
}
