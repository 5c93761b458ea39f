/*
 * Binds a ChannelStatisticsAdapter.ViewHolder's five fields to views of one inflated row by ID,
 * and unbind clears them again. Calling unbind after an earlier unbind throws
 * IllegalStateException.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class ChannelStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelStatisticsAdapter.ViewHolder target;

  @UiThread
  public ChannelStatisticsAdapter$ViewHolder_ViewBinding(ChannelStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, fails here with the field name in the message. So
    // a finished constructor leaves every field set.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.item_iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.item_tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'mTvType'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mIvHead = null;
    target.mTvAccount = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvAmount = null;
  }
}
