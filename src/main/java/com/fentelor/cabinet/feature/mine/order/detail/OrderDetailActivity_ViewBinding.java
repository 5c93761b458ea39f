/*
 * Connects OrderDetailActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also attaches debouncing click
 * listeners for copy, back and pay, all of which call onViewClicked. The three clickable views are
 * kept so that unbind can detach their listeners after nulling the activity fields, and a second
 * unbind throws.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BothEndsTextView;
import com.fentelor.cabinet.widget.CustomTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null to mark the binding as cleared.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View viewLeftTv;

  private View viewIvCopy;

  private View viewTvToPay;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and it names the field in the message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", CustomTextView.class);
    // iv_copy is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    // castView fails with the given description if the view is not an ImageView.
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before doClick
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", CustomTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", CustomTextView.class);
    target.tvReturnBatteryNo = Utils.findRequiredViewAsType(source, R.id.tv_return_battery_no, "field 'tvReturnBatteryNo'", CustomTextView.class);
    target.tvReturnSite = Utils.findRequiredViewAsType(source, R.id.tv_return_site, "field 'tvReturnSite'", CustomTextView.class);
    target.tvReturnRoom = Utils.findRequiredViewAsType(source, R.id.tv_return_room, "field 'tvReturnRoom'", CustomTextView.class);
    target.tvLeaseBatteryNo = Utils.findRequiredViewAsType(source, R.id.tv_lease_battery_no, "field 'tvLeaseBatteryNo'", CustomTextView.class);
    target.tvLeaseSite = Utils.findRequiredViewAsType(source, R.id.tv_lease_site, "field 'tvLeaseSite'", CustomTextView.class);
    target.tvLeaseRoom = Utils.findRequiredViewAsType(source, R.id.tv_lease_room, "field 'tvLeaseRoom'", CustomTextView.class);
    target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'tvCombined'", BothEndsTextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", BothEndsTextView.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_type, "field 'llPaymentType'", LinearLayout.class);
    target.rgPaymentType = Utils.findRequiredViewAsType(source, R.id.rg_payment_type, "field 'rgPaymentType'", RadioGroup.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    // left_tv has no field, only a listener, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_to_pay's clicks also reach onViewClicked, which picks its action by view id.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.tvOrderNo = null;
    target.ivCopy = null;
    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.tvReturnBatteryNo = null;
    target.tvReturnSite = null;
    target.tvReturnRoom = null;
    target.tvLeaseBatteryNo = null;
    target.tvLeaseSite = null;
    target.tvLeaseRoom = null;
    target.tvCombined = null;
    target.tvPaymentType = null;
    target.llPaymentType = null;
    target.rgPaymentType = null;
    target.tvPaymentAmount = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
  }
}
