/*
 * Binds a StoreListOldAdapter row holder to its views. The constructor looks up nine views of the
 * inflated row by id and puts each into the holder field of the same name, and unbind sets those
 * fields back to null. It uses the same nine ids as the SiteListAdapter binding, matching the row
 * layout both adapters inflate.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class StoreListOldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListOldAdapter.ViewHolder target;

  /**
   * Any id missing from source, or bound to a view that is not the declared type, makes the lookup
   * throw with the quoted field name.
   */
  public StoreListOldAdapter$ViewHolder_ViewBinding(StoreListOldAdapter.ViewHolder target,
      View source) {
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
    StoreListOldAdapter.ViewHolder target = this.target;
    // target is the single-use guard: once cleared, further unbind calls throw instead of
    // repeating the work.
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
