/*
 * Binds a PrepaidPopup to its content by looking up seven views by id and storing each on the
 * popup with a type check. Only the confirm button gets a click listener, which forwards to
 * onViewClicked; the popup reads or toggles the other views itself. unbind nulls all seven fields
 * and detaches the listener, and it may run only once.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class PrepaidPopup_ViewBinding implements Unbinder {
  private PrepaidPopup target;

  private View tvConfirmPayView;

  public PrepaidPopup_ViewBinding(PrepaidPopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. Every one of these
    // views must therefore exist in the layout, even those the popup may later hide.
    target.mClAgreementAndPolicy = Utils.findRequiredViewAsType(source, R.id.cl_agreement_and_policy, "field 'mClAgreementAndPolicy'", ConstraintLayout.class);
    target.mCbChargeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_charge_protocol, "field 'mCbChargeProtocol'", CheckBox.class);
    target.mTvAgreeAndPolicy = Utils.findRequiredViewAsType(source, R.id.tv_agree_and_policy, "field 'mTvAgreeAndPolicy'", TextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_payment_type, "field 'rgPayType'", RadioGroup.class);
    target.mRbAliFreeDeposit = Utils.findRequiredViewAsType(source, R.id.rb_ali_free_deposit, "field 'mRbAliFreeDeposit'", RadioButton.class);
    // The confirm button is fetched once and used twice: cast into the popup field, and kept in
    // tvConfirmPayView so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay' and method 'onViewClicked'");
    target.mTvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    tvConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrepaidPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeat call fails at the check above rather
    // than clearing again.
    this.target = null;

    // After this point, any popup method that touches these fields, such as setAmount or
    // getPayType, would hit a null view.
    target.mClAgreementAndPolicy = null;
    target.mCbChargeProtocol = null;
    target.mTvAgreeAndPolicy = null;
    target.mTvPaymentAmount = null;
    target.rgPayType = null;
    target.mRbAliFreeDeposit = null;
    target.mTvConfirmPay = null;

    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
  }
}
