/*
 * Bottom payment sheet showing an amount, a radio group of pay methods, a confirm button and an
 * optional agreement row. The checked radio id maps to an integer pay type (1, 2 or 4) held in
 * mPayType. That value is updated by a change listener and again each time getPayType is read.
 * Confirm only notifies the listener with code 0 and leaves the sheet open; callers can disable it
 * with setEnsureEnable. Tapping outside the sheet closes it.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.CommonUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PrepaidPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    // 1: WeChat Pay, 2: Alipay, 4: Alipay deposit-free
    private int mPayType = 2;
    @BindView(R.id.tv_payment_amount)
    TextView mTvPaymentAmount;
    @BindView(R.id.rg_payment_type)
    RadioGroup rgPayType;
    @BindView(R.id.rb_ali_free_deposit)
    RadioButton mRbAliFreeDeposit;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.cl_agreement_and_policy)
    ConstraintLayout mClAgreementAndPolicy;
    @BindView(R.id.cb_charge_protocol)
    CheckBox mCbChargeProtocol;
    @BindView(R.id.tv_agree_and_policy)
    TextView mTvAgreeAndPolicy;

    public PrepaidPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_bottom_pay);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        // initListener dereferences rgPayType, so the content must already be bound by the time
        // this runs, after setContentView.
        initListener();
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * 是否显示服务协议和隐私政策
     */
    public void isShowAgreementAndPolicy(boolean isShow) {
        mClAgreementAndPolicy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示支付宝免押
     */
    public void isShowFreeDeposit(boolean isShow) {
        mRbAliFreeDeposit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setAmount(Double amount) {
        // A null amount shows "0.00"; any other value is formatted by CommonUtils.getMoneyString.
        mTvPaymentAmount.setText(amount == null ? "0.00" : "" + CommonUtils.getMoneyString(amount.doubleValue()));
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    private void initListener() {
        // Keeps mPayType in step with the user's choice. An id outside the three buttons, such as
        // the -1 a RadioGroup reports when cleared, leaves the previous value.
        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ali_pay) {
                mPayType = 2;
            } else if (checkedId == R.id.rb_wechat_pay) {
                mPayType = 1;
            } else if (checkedId == R.id.rb_ali_free_deposit) {
                mPayType = 4;
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toShow();
    }

    public void setEnsureEnable(boolean isEnable) {
        // Only the confirm button is affected; a disabled button receives no clicks, so the
        // listener is not called.
        mTvConfirmPay.setEnabled(isEnable);
    }

    @OnClick(R.id.tv_confirm_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does not dismiss; the caller decides when to close after handling code 0.
            case R.id.tv_confirm_pay:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "ensure", 0);
                }
                break;
        }
    }

    public int getPayType() {
        // Reads the group directly instead of relying on the listener, so the result matches what
        // is checked right now. Example: with the button mapped to 1 checked, it stores and
        // returns 1. With nothing checked, no case matches and the last stored value is returned,
        // 2 at first.
        switch (rgPayType.getCheckedRadioButtonId()) {
            case R.id.rb_wechat_pay:
                mPayType = 1;
                break;
            case R.id.rb_ali_pay:
                mPayType = 2;
                break;
            case R.id.rb_ali_free_deposit:
                mPayType = 4;
                break;
        }
        return mPayType;
    }
}
