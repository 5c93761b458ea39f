/*
 * Looks up a service row's icon and title views and stores them in a MyServiceAdapter.ViewHolder.
 * unbind nulls both, and a second unbind throws IllegalStateException.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class MyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.ViewHolder target;

  public MyServiceAdapter$ViewHolder_ViewBinding(MyServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error quoting the field name if the id is missing or the view is of the wrong
    // type.
    target.mIvFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'mIvFunction'", ImageView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction = null;
    target.mTvFunction = null;
  }
}
