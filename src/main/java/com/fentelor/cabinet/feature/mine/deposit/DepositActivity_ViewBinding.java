/*
 * Connects DepositActivity's annotated view fields and click handler to the inflated layout. The
 * constructor looks up every view by id and fails at once if a required view is missing or has the
 * wrong type. It also routes taps on the refund, pay and back views to onViewClicked. unbind
 * reverses this by clearing each field and detaching the three listeners, and it may run only
 * once.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  /**
   * Holds the back view, which has no field in the activity but must be kept so unbind can remove
   * its listener.
   */
  private View view7f080197;

  private View view7f0803ca;

  private View view7f0802d1;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.mRlLayoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'mRlLayoutDeposit'", RelativeLayout.class);
    target.mRlLayoutDepositPending = Utils.findRequiredViewAsType(source, R.id.layout_deposit_pending, "field 'mRlLayoutDepositPending'", LinearLayout.class);
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
    target.mTvDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_deposit_price, "field 'mTvDepositPrice'", TextView.class);
    target.mTvBatteryModel = Utils.findRequiredViewAsType(source, R.id.tv_battery_model, "field 'mTvBatteryModel'", TextView.class);
    // Looked up untyped first, so the same view can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClicked'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    view7f0802d1 = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs its posted re-enable, so
    // a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlAgreementAndPolicy = Utils.findRequiredViewAsType(source, R.id.ll_agreement_and_policy, "field 'mLlAgreementAndPolicy'", LinearLayout.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mCbChargeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_charge_protocol, "field 'mCbChargeProtocol'", CheckBox.class);
    target.mTvAgreeAndPolicy = Utils.findRequiredViewAsType(source, R.id.tv_agree_and_policy, "field 'mTvAgreeAndPolicy'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onViewClicked'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only a click source and has no activity field.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLayoutDeposit = null;
    target.mRlLayoutDepositPending = null;
    target.mTvDepositStatus = null;
    target.mTvDepositPrice = null;
    target.mTvBatteryModel = null;
    target.mTvApplyRefund = null;
    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mLlAgreementAndPolicy = null;
    target.mClBottom = null;
    target.mCbChargeProtocol = null;
    target.mTvAgreeAndPolicy = null;
    target.mTvAmount = null;
    target.mTvToPay = null;

    // Listeners are removed as well, because the views would otherwise keep the anonymous
    // listeners, which reference target.
    view7f0802d1.setOnClickListener(null);
    view7f0802d1 = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
