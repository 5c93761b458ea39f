/*
 * Holds the view lookups for a SiteListAdapter row holder. The constructor finds each of nine
 * views in the inflated row by id and stores it in the matching holder field, and unbind clears
 * them again. The constructor must run before the holder's views are read, and unbind may run once
 * per instance.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class SiteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view has another type, so a layout missing any of these ids cannot be bound.
   */
  public SiteListAdapter$ViewHolder_ViewBinding(SiteListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_address, "field 'tvItemAddress'", TextView.class);
    target.tvItemLabel01 = Utils.findRequiredViewAsType(source, R.id.tv_item_label_01, "field 'tvItemLabel01'", TextView.class);
    target.tvItemLabel02 = Utils.findRequiredViewAsType(source, R.id.tv_item_label_02, "field 'tvItemLabel02'", TextView.class);
    target.tvItemLabel03 = Utils.findRequiredViewAsType(source, R.id.tv_item_label_03, "field 'tvItemLabel03'", TextView.class);
    target.tvItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_item_distance, "field 'tvItemDistance'", TextView.class);
    target.ivItemPic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'ivItemPic'", ImageView.class);
    target.ivItemPhone = Utils.findRequiredViewAsType(source, R.id.iv_item_phone, "field 'ivItemPhone'", ImageView.class);
    target.ivItemNavigation = Utils.findRequiredViewAsType(source, R.id.iv_item_navigation, "field 'ivItemNavigation'", ImageView.class);
  }

  @Override
  public void unbind() {
    SiteListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemAddress = null;
    target.tvItemLabel01 = null;
    target.tvItemLabel02 = null;
    target.tvItemLabel03 = null;
    target.tvItemDistance = null;
    target.ivItemPic = null;
    target.ivItemPhone = null;
    target.ivItemNavigation = null;
  }
}
