/*
 * Connects WithdrawActivity's annotated fields to the views of its layout and routes clicks on the
 * confirm button and on left_tv to onViewClicked. The constructor finds every view by id and casts
 * it to its field's type. unbind() undoes this, clearing the fields and both click listeners so
 * the views and the activity stop referring to each other. The fields can be used only after
 * binding, and unbind can run only once.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The confirm button, kept so unbind() can remove its listener.
   */
  private View view7f080059;

  /**
   * The left_tv view, kept for the same reason; the activity has no field for it.
   */
  private View view7f080197;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing, and the quoted text names the field in
    // the error.
    target.mEtWithdrawName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_name, "field 'mEtWithdrawName'", EditText.class);
    target.mEtWithdrawPhone = Utils.findRequiredViewAsType(source, R.id.et_withdraw_phone, "field 'mEtWithdrawPhone'", EditText.class);
    target.mEtWithdrawIdCard = Utils.findRequiredViewAsType(source, R.id.et_withdraw_id_card, "field 'mEtWithdrawIdCard'", EditText.class);
    target.mEtWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'mEtWithdrawAmount'", EditText.class);
    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'mTvWithdrawAmount'", TextView.class);
    target.mRgWithdrawType = Utils.findRequiredViewAsType(source, R.id.rg_withdraw_type, "field 'mRgWithdrawType'", RadioGroup.class);
    // A plain View, so no cast is needed.
    target.mViewTypeBottom = Utils.findRequiredView(source, R.id.view_type_bottom, "field 'mViewTypeBottom'");
    target.mEtAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'mEtAliAccount'", EditText.class);
    target.mRbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'mRbAli'", RadioButton.class);
    target.mGroupAli = Utils.findRequiredViewAsType(source, R.id.group_ali, "field 'mGroupAli'", Group.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBankBranchName = Utils.findRequiredViewAsType(source, R.id.et_bank_branch_name, "field 'mEtBankBranchName'", EditText.class);
    target.mEtBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'mEtBankCardNum'", EditText.class);
    target.mGroupBankCard = Utils.findRequiredViewAsType(source, R.id.group_bank_card, "field 'mGroupBankCard'", Group.class);
    // One lookup serves both the field and the click binding of the confirm button.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    view7f080059 = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind() call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWithdrawName = null;
    target.mEtWithdrawPhone = null;
    target.mEtWithdrawIdCard = null;
    target.mEtWithdrawAmount = null;
    target.mTvWithdrawAmount = null;
    target.mRgWithdrawType = null;
    target.mViewTypeBottom = null;
    target.mEtAliAccount = null;
    target.mRbAli = null;
    target.mGroupAli = null;
    target.mEtBankName = null;
    target.mEtBankBranchName = null;
    target.mEtBankCardNum = null;
    target.mGroupBankCard = null;
    target.mBtConfirm = null;

    // Listeners are removed so the views stop holding the activity through these anonymous
    // classes.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
