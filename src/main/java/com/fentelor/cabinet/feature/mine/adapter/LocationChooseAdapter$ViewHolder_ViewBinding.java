/*
 * Binds the check mark, name and address views of one location row into
 * LocationChooseAdapter.ViewHolder, and clears them on unbind, which may run only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class LocationChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationChooseAdapter.ViewHolder target;

  public LocationChooseAdapter$ViewHolder_ViewBinding(LocationChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id in item_location_choosable_layout makes this throw, naming the quoted field.
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.item_iv_choose, "field 'mIvChoose'", ImageView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.item_tv_location_name, "field 'mTvLocationName'", TextView.class);
    target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_location_address, "field 'mTvLocationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationChooseAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChoose = null;
    target.mTvLocationName = null;
    target.mTvLocationAddress = null;
  }
}
