/*
 * Looks up the six text views of an order row (time, type, lease site, return site, status,
 * amount) and stores them in an OrderListAdapter.ViewHolder. unbind nulls all six and may run only
 * once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row layout or
    // the view is not a TextView.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvLeaseSite = Utils.findRequiredViewAsType(source, R.id.tv_lease_site, "field 'tvLeaseSite'", TextView.class);
    target.tvReturnSite = Utils.findRequiredViewAsType(source, R.id.tv_return_site, "field 'tvReturnSite'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvLeaseSite = null;
    target.tvReturnSite = null;
    target.tvOrderStatus = null;
    target.tvOrderAmount = null;
  }
}
