/*
 * Collects a withdrawal request in a centred popup that also closes on a tap outside it. The form
 * has the payee's name, phone, ID number and amount, plus either bank card details or an Alipay
 * account, chosen with a radio group. Picking an option updates mWithdrawType and swaps which of
 * the two field groups is visible; check then validates the common fields and only the fields for
 * the chosen type. Cancel closes the popup, and confirm hands control to the listener with the
 * label ensure and index 0.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawPopup extends BasePopupWindow {

    @BindView(R.id.rg_withdraw_type)
    RadioGroup mRgWithdrawType;
    @BindView(R.id.et_withdraw_name)
    EditText mEtWithdrawName;
    @BindView(R.id.et_withdraw_phone)
    EditText mEtWithdrawPhone;
    @BindView(R.id.et_withdraw_id_card)
    EditText mEtWithdrawIdCard;
    @BindView(R.id.et_withdraw_amount)
    EditText mEtWithdrawAmount;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank_branch_name)
    EditText mEtBankBranchName;
    @BindView(R.id.et_bank_card_num)
    EditText mEtBankCardNum;
    @BindView(R.id.group_bank_card)
    Group mGroupBankCard;
    @BindView(R.id.et_ali_account)
    EditText mEtAliAccount;
    @BindView(R.id.group_ali)
    Group mGroupAli;

    /**
     * Receives the confirm tap; it must be set before confirm does anything.
     */
    private OnClickListener<String> mClickListener;

    /**
     * Starting at 2 makes check require the Alipay account until the bank card option is picked;
     * only the values 1 and 2 add type-specific checks.
     */
    private int mWithdrawType = 2;  // 1-银行卡 2-支付宝
    /**
     * Used only as the context for validation toasts.
     */
    private Context mContext;

    public WithdrawPopup(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.pop_withdraw);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);

        // initListener reads mRgWithdrawType, so it runs after setContentView, which binds the
        // fields through onViewCreated.
        initListener();
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    private void initListener() {
        // Each change updates mWithdrawType and the group visibility together, so the visible
        // fields match the fields check validates; a checked id other than the two options changes
        // nothing.
        mRgWithdrawType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bank_card:
                        mWithdrawType = 1;
                        mGroupAli.setVisibility(View.GONE);
                        mGroupBankCard.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_ali:
                        mWithdrawType = 2;
                        mGroupAli.setVisibility(View.VISIBLE);
                        mGroupBankCard.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Checks run in form order and stop at the first empty field, showing a toast that asks for it
     * and returning false. Only length zero counts as missing, because content and format are not
     * checked here. For example, with type 1 and an empty branch name, the method returns before
     * the card number is looked at.
     */
    private boolean check() {
        // 提现人姓名
        if (TextUtils.isEmpty(mEtWithdrawName.getText().toString())) {
            ToastUtils.show(mContext, "请输入姓名");
            return false;
        }
        // 提现人手机号
        if (TextUtils.isEmpty(mEtWithdrawPhone.getText().toString())) {
            ToastUtils.show(mContext, "请输入手机号");
            return false;
        }
        // 提现人身份证号码
        if (TextUtils.isEmpty(mEtWithdrawIdCard.getText().toString())) {
            ToastUtils.show(mContext, "请输入有效身份证号码");
            return false;
        }
        // 提现金额
        if (TextUtils.isEmpty(mEtWithdrawAmount.getText().toString())) {
            ToastUtils.show(mContext, "请输入要提现的金额");
            return false;
        }

        // Fields of the type not chosen are skipped, so bank details left filled after switching
        // to Alipay do not affect the result.
        switch (mWithdrawType) {
            case 1:  // 银行卡
                // 开户银行
                if (TextUtils.isEmpty(mEtBankName.getText().toString())) {
                    ToastUtils.show(mContext, "请输入银行名称");
                    return false;
                }
                // 支行名称
                if (TextUtils.isEmpty(mEtBankBranchName.getText().toString())) {
                    ToastUtils.show(mContext, "请输入支行名称");
                    return false;
                }
                // 提现人银行卡号
                if (TextUtils.isEmpty(mEtBankCardNum.getText().toString())) {
                    ToastUtils.show(mContext, "请输入银行卡卡号");
                    return false;
                }
                break;
            case 2:  // 支付宝
                // 提现人支付宝账号
                if (TextUtils.isEmpty(mEtAliAccount.getText().toString())) {
                    ToastUtils.show(mContext, "请输入支付宝账号");
                    return false;
                }
                break;
        }

        // Reached only when every required field for the current type is non-empty.
        return true;
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Cancel closes the popup without calling the listener, even if one is set.
                dismiss();
                break;
            // Confirm notifies the listener only once check passes and keeps the popup open, so
            // closing it is left to the caller. With no listener the tap does nothing.
            case R.id.tv_right:
                if (mClickListener != null && check()) {
                    mClickListener.onClick(view, "ensure", 0);
                }
                break;
        }
    }
}
