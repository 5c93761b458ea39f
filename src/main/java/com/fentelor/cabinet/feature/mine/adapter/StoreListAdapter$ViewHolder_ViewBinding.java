/*
 * Holds the view lookups for a StoreListAdapter row holder. The constructor finds eight views in
 * the inflated row by id and assigns each to the matching holder field, and unbind nulls them all.
 * Binding must happen before any field is read.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class StoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ViewHolder target;

  public StoreListAdapter$ViewHolder_ViewBinding(StoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name and stops the bind.
    target.mIvStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'mIvStoreImg'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'mTvStoreTime'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mIvStorePhone = Utils.findRequiredViewAsType(source, R.id.iv_store_phone, "field 'mIvStorePhone'", ImageView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'mTvStoreDistance'", TextView.class);
    target.mTvStoreNavigation = Utils.findRequiredViewAsType(source, R.id.tv_store_navigation, "field 'mTvStoreNavigation'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.ViewHolder target = this.target;
    // Clearing target first makes the instance single-use, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStoreImg = null;
    target.mTvStoreName = null;
    target.mTvStoreTime = null;
    target.mTvStorePhone = null;
    target.mIvStorePhone = null;
    target.mTvStoreAddress = null;
    target.mTvStoreDistance = null;
    target.mTvStoreNavigation = null;
  }
}
