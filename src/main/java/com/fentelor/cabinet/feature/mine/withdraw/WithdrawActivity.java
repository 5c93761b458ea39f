/*
 * Collects a withdrawal application, checks it on screen and hands it to the presenter. The
 * application holds a name, phone, ID number and amount, plus either bank-card or Alipay details.
 * The radio group sets mWithdrawType and swaps which field group is visible. check() and getData()
 * both branch on that same value, so the visible fields are the ones checked and sent. The confirm
 * button stays disabled while a request is out, and whichever presenter callback arrives turns it
 * back on. Success shows a one-button dialog whose button closes the screen.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.req.WithdrawReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;

/**
 * 提现
 */
public class WithdrawActivity extends AppBaseActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.et_withdraw_name)
    EditText mEtWithdrawName;
    @BindView(R.id.et_withdraw_phone)
    EditText mEtWithdrawPhone;
    @BindView(R.id.et_withdraw_id_card)
    EditText mEtWithdrawIdCard;
    @BindView(R.id.et_withdraw_amount)
    EditText mEtWithdrawAmount;
    @BindView(R.id.tv_withdraw_amount)
    TextView mTvWithdrawAmount;
    @BindView(R.id.rg_withdraw_type)
    RadioGroup mRgWithdrawType;
    @BindView(R.id.view_type_bottom)
    View mViewTypeBottom;
    @BindView(R.id.et_ali_account)
    EditText mEtAliAccount;
    @BindView(R.id.rb_ali)
    RadioButton mRbAli;
    @BindView(R.id.group_ali)
    Group mGroupAli;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank_branch_name)
    EditText mEtBankBranchName;
    @BindView(R.id.et_bank_card_num)
    EditText mEtBankCardNum;
    @BindView(R.id.group_bank_card)
    Group mGroupBankCard;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    /**
     * Starts at 2 and only the radio group listener changes it, so until the user picks a type,
     * check() and getData() use the Alipay branch.
     */
    private int mWithdrawType = 2;//1：银行卡，2：支付宝
    /**
     * Replaced on every getData() call, so it holds the last request built.
     */
    private WithdrawReq mReq;

    /**
     * Intent extra key written by actionStart and read in onInitActivity.
     */
    private static final String MAX_WITHDRAW_AMOUNT = "max_withdraw_amount";
    /**
     * Upper bound that check() compares the entered amount against. It is 0 when the extra is
     * missing, and then any positive amount is refused.
     */
    private Double mMaxWithdrawAmount;
    /**
     * Created on the first successful application and reused on any later one.
     */
    private BaseDialog mWithdrawResultDialog;

    /**
     * Opens the screen without a maximum, so the limit falls back to 0. The context must be an
     * Activity, since it is cast before starting.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Puts the maximum under MAX_WITHDRAW_AMOUNT; the same Activity cast applies.
     */
    public static void actionStart(Context context, Double maxWithdrawAmount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(MAX_WITHDRAW_AMOUNT, maxWithdrawAmount);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the feature component with this activity passed to MineModule and injects it,
        // which fills mPresenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Read before initView(), which prints this value into the header text.
        mMaxWithdrawAmount = getIntent().getDoubleExtra(MAX_WITHDRAW_AMOUNT, 0);
        initView();
        initListener();
    }

    private void initView() {
        // Concatenation uses Double's text form, so a maximum of 100 shows as "100.0".
        mTvWithdrawAmount.setText("最高可提现金额" + mMaxWithdrawAmount + "元");

        //进行少许处理，显示支付宝后面小字
        String aliTip = "（线上转账，速度快）";
        // Index 3 is where the tip begins, after the three characters of "支付宝". With the
        // ten-character tip both spans cover 3 to 13, shrinking only the tip to 75% and colouring
        // it with R.color.pink.
        SpannableString spannableString = new SpannableString("支付宝" + aliTip);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink)), 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mRbAli.setText(spannableString);
    }

    private void initListener() {
        mRgWithdrawType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches show the separator view and flip the two groups opposite ways. The
                // type code written here is what check() and getData() read later.
                switch (checkedId) {
                    case R.id.rb_bank_card://银行卡
                        mWithdrawType = 1;
                        mViewTypeBottom.setVisibility(View.VISIBLE);
                        mGroupAli.setVisibility(View.GONE);
                        mGroupBankCard.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_ali://支付宝
                        mWithdrawType = 2;
                        mViewTypeBottom.setVisibility(View.VISIBLE);
                        mGroupAli.setVisibility(View.VISIBLE);
                        mGroupBankCard.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The checks run in screen order and stop at the first failure, showing one toast. Only
     * emptiness and a readable amount are tested. An amount equal to the maximum passes; only a larger one is refused.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mEtWithdrawName.getText().toString())) {
            ToastUtils.show(mContext, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtWithdrawPhone.getText().toString())) {
            ToastUtils.show(mContext, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(mEtWithdrawIdCard.getText().toString())) {
            ToastUtils.show(mContext, "请输入有效身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(mEtWithdrawAmount.getText().toString())) {
            ToastUtils.show(mContext, "请输入要提现的金额");
            return false;
        }
        // Parsed only for the comparison below; getData() sends the raw text, not this number.
        double amount;
        try {
            // A non-empty entry that is not a number, such as "12a", lands in the catch and gets
            // the same prompt as an empty amount.
            amount = Double.valueOf(mEtWithdrawAmount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show(mContext, "请输入要提现的金额");
            return false;
        }
        // Example: with a maximum of 50.0, "50" passes and "50.01" is refused.
        if (amount > mMaxWithdrawAmount) {
            ToastUtils.show(mContext, "请输入金额不得大于最大可提现金额");
            return false;
        }
        // Only the selected type's fields are required, so the hidden group may be left empty.
        switch (mWithdrawType) {
            case 1://银行卡
                if (TextUtils.isEmpty(mEtBankName.getText().toString())) {
                    ToastUtils.show(mContext, "请输入银行名称");
                    return false;
                }
                if (TextUtils.isEmpty(mEtBankBranchName.getText().toString())) {
                    ToastUtils.show(mContext, "请输入支行名称");
                    return false;
                }
                if (TextUtils.isEmpty(mEtBankCardNum.getText().toString())) {
                    ToastUtils.show(mContext, "请输入银行卡卡号");
                    return false;
                }
                break;
            case 2://支付宝
                if (TextUtils.isEmpty(mEtAliAccount.getText().toString())) {
                    ToastUtils.show(mContext, "请输入支付宝账号");
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Copies each field's text as typed, without trimming. Only the selected type's account fields
     * are set, so text left in the hidden group is never sent.
     */
    private WithdrawReq getData() {
        mReq = new WithdrawReq();
        mReq.setUserName(mEtWithdrawName.getText().toString());
        mReq.setUserPhone(mEtWithdrawPhone.getText().toString());
        mReq.setUserCardNo(mEtWithdrawIdCard.getText().toString());
        // The amount goes as the entered string, so "12.50" is sent as "12.50".
        mReq.setAmount(mEtWithdrawAmount.getText().toString());
        mReq.setGetType(mWithdrawType);

        switch (mWithdrawType) {
            case 1://银行卡
                mReq.setBankName(mEtBankName.getText().toString());
                mReq.setBankDetailName(mEtBankBranchName.getText().toString());
                mReq.setBankCardNumber(mEtBankCardNum.getText().toString());
                break;
            case 2://支付宝
                mReq.setAliAccount(mEtAliAccount.getText().toString());
                break;
            default:
                break;
        }
        return mReq;
    }

    @OnClick({R.id.left_tv, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the screen without sending anything.
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_confirm:
                if (check()) {
                    // Disabled before the request so repeated taps cannot send a second
                    // application; backApplySuccess, backApplyFailure and a network error
                    // turn it back on.
                    mBtConfirm.setEnabled(false);
                    // getData() runs only after check() has passed, so the request holds the
                    // validated field values.
                    mPresenter.backApply(getData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void backApplySuccess() {
        // Re-enabled before the dialog appears; the dialog's button then finishes the activity.
        mBtConfirm.setEnabled(true);
        showWithdrawResultDialog();
    }

    @Override
    public void backApplyFailure(String content) {
        mBtConfirm.setEnabled(true);
        // The presenter passes an empty string when the response has no body, and that falls back
        // to the generic failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(content) ? "提现失败，请重试" : content);
    }

    @Override
    public void showNetWorkError(int status, String message) {
        // Status and message are not shown here; the only effect is that confirm can be tapped
        // again.
        mBtConfirm.setEnabled(true);
    }

    private void showWithdrawResultDialog() {
        // Created once. On later calls the same dialog is set up again, with its texts and click
        // listener reassigned.
        if (mWithdrawResultDialog == null) {
            mWithdrawResultDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        // Back closes the dialog without calling finish(); only its button closes the screen.
        mWithdrawResultDialog.setCanceledOnTouchOutside(false);
        mWithdrawResultDialog.setCancelable(true);

        TextView titleTv = mWithdrawResultDialog.findViewById(R.id.tv_title);
        TextView contentTv = mWithdrawResultDialog.findViewById(R.id.tv_content);
        TextView leftTv = mWithdrawResultDialog.findViewById(R.id.tv_left);
        View verticalLineView = mWithdrawResultDialog.findViewById(R.id.view_vertical_line);
        TextView rightTv = mWithdrawResultDialog.findViewById(R.id.tv_right);
        titleTv.setText("提现成功");
        contentTv.setText("申请提现成功，等待审核中");

        // Hiding the divider and the right button leaves a single-button confirm dialog.
        verticalLineView.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        leftTv.setText("确定");

        leftTv.setOnClickListener(view -> {
            mWithdrawResultDialog.dismiss();
            finish();
        });

        mWithdrawResultDialog.show();
        // After show(), the window's width is set to MATCH_PARENT, stretching the dialog across
        // the screen.
        WindowManager.LayoutParams lp = mWithdrawResultDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWithdrawResultDialog.getWindow().setAttributes(lp);
    }
}
