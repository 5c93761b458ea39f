/*
 * Binds a WithdrawPopup's view fields and click handlers to views found in a source view, and
 * undoes that binding on unbind. The constructor looks up eleven required views by id and stores
 * each on the target, then attaches debounced click listeners to two views that both call
 * target.onViewClicked. The binding keeps the target and both clicked views so unbind can null the
 * fields and detach the listeners; a second unbind throws.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class WithdrawPopup_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private WithdrawPopup target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvLeft;

  private View tvRight;

  public WithdrawPopup_ViewBinding(WithdrawPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mEtWithdrawName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_name, "field 'mEtWithdrawName'", EditText.class);
    target.mEtWithdrawPhone = Utils.findRequiredViewAsType(source, R.id.et_withdraw_phone, "field 'mEtWithdrawPhone'", EditText.class);
    target.mEtWithdrawIdCard = Utils.findRequiredViewAsType(source, R.id.et_withdraw_id_card, "field 'mEtWithdrawIdCard'", EditText.class);
    target.mEtWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'mEtWithdrawAmount'", EditText.class);
    target.mRgWithdrawType = Utils.findRequiredViewAsType(source, R.id.rg_withdraw_type, "field 'mRgWithdrawType'", RadioGroup.class);
    target.mEtAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'mEtAliAccount'", EditText.class);
    target.mGroupAli = Utils.findRequiredViewAsType(source, R.id.group_ali, "field 'mGroupAli'", Group.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBankBranchName = Utils.findRequiredViewAsType(source, R.id.et_bank_branch_name, "field 'mEtBankBranchName'", EditText.class);
    target.mEtBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'mEtBankCardNum'", EditText.class);
    target.mGroupBankCard = Utils.findRequiredViewAsType(source, R.id.group_bank_card, "field 'mGroupBankCard'", Group.class);
    // Both views share one handler, which tells them apart by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeft = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.mEtWithdrawName = null;
    target.mEtWithdrawPhone = null;
    target.mEtWithdrawIdCard = null;
    target.mEtWithdrawAmount = null;
    target.mRgWithdrawType = null;
    target.mEtAliAccount = null;
    target.mGroupAli = null;
    target.mEtBankName = null;
    target.mEtBankBranchName = null;
    target.mEtBankCardNum = null;
    target.mGroupBankCard = null;

    // Detaching matters because the listener holds the target popup and would keep it reachable
    // from the view.
    tvLeft.setOnClickListener(null);
    tvLeft = null;
    tvRight.setOnClickListener(null);
    tvRight = null;
  }
}
