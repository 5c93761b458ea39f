/*
 * Looks up the five views of a location row by resource id and stores them in the fields of a
 * LocationShowAdapter.ViewHolder. unbind later sets those fields to null, and it may run only once
 * per binding.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class LocationShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationShowAdapter.ViewHolder target;

  public LocationShowAdapter$ViewHolder_ViewBinding(LocationShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes this field name if the id is missing
    // from source or the view found is not an ImageView.
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mIvHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'mIvHistory'", ImageView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
    target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'mTvLocationAddress'", TextView.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationShowAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLocation = null;
    target.mIvHistory = null;
    target.mTvLocationName = null;
    target.mTvLocationAddress = null;
    target.mTvClearHistory = null;
  }
}
