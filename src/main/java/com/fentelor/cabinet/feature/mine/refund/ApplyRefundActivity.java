/*
 * Shows the refund amount that the caller passes in and, after a confirmation dialog, asks the
 * presenter to request a deposit refund. The submit button becomes unclickable when the user
 * confirms, and each of the three result callbacks makes it clickable again. On success the screen
 * closes; on failure it shows the server message or a fixed fallback. The amount is only displayed
 * and is not sent with the request.
 */
package com.fentelor.cabinet.feature.mine.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.BothEndsTextView;

public class ApplyRefundActivity extends AppBaseActivity<ApplyRefundPresenter> implements
        ApplyRefundContract.View {
    @BindView(R.id.betv_refund_amount)
    BothEndsTextView mBetvRefundAmount;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private static final String REFUND_AMOUNT = "refund_amount";
    /**
     * Read from the intent extra in onInitActivity; a missing extra reads as 0.0.
     */
    private Double mRefundAmount;
    private BaseDialog mConfirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    /**
     * context must be an Activity, because it is cast before startActivity; any other Context
     * makes the cast throw ClassCastException.
     */
    public static void actionStart(Context context, Double refundAmount) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra(REFUND_AMOUNT, refundAmount);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mRefundAmount = getIntent().getDoubleExtra(REFUND_AMOUNT, 0D);
        initView();
    }

    private void initView() {
        // String concatenation prints the Double in Java's default format, so 25.5 shows as 25.5
        // and 30 shows as 30.0, with no rounding to cents.
        mBetvRefundAmount.setText("退款金额", mRefundAmount + "");
        mBetvRefundAmount.setTitleTextColor(getResources().getColor(R.color.gray));
        mBetvRefundAmount.setContentTextSize(16);
    }

    private void applyRefund() {
        // The dialog is created once and reused. The text and listeners below are set again on
        // every call, which replaces the earlier listeners rather than adding to them.
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(mContext, R.style.BaseDialog,
                    R.layout.dialog_default_confirm);
        }
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.setCancelable(true);

        TextView tvContent = mConfirmDialog.findViewById(R.id.tv_content);
        TextView tvLeft = mConfirmDialog.findViewById(R.id.tv_left);
        TextView tvRight = mConfirmDialog.findViewById(R.id.tv_right);

        tvContent.setText("确认申请退还押金吗？");
        tvLeft.setText("确认");
        tvRight.setText("取消");

        // The left view confirms. It dismisses the dialog first, then blocks submit and calls
        // depositRefund, so the request starts with the dialog already closed.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
                mBtSubmit.setClickable(false);
                mPresenter.depositRefund();
            }
        });
        tvRight.setOnClickListener(view -> mConfirmDialog.dismiss());
        mConfirmDialog.show();
        // The width is set to MATCH_PARENT on the attributes of the window after show(), so the
        // dialog spans the width of the screen.
        WindowManager.LayoutParams lp = mConfirmDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mConfirmDialog.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_submit:
                // Confirming in the dialog blocks the button, which stops a second refund request
                // while one is running. Both result callbacks and a network error make it
                // clickable again.
                applyRefund();
                break;
        }
    }

    @Override
    public void depositRefundSuccess() {
        ToastUtils.show(mContext, "押金退款成功");
        mBtSubmit.setClickable(true);
        finish();
    }

    @Override
    public void depositRefundFailure(String message) {
        mBtSubmit.setClickable(true);
        // An empty or null message falls back to the fixed text, so the user always sees a toast
        // on failure.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "押金退款失败，请稍后重试或联系客服" : message);
    }

    @Override
    public void showNetWorkError(int status, String message) {
        mBtSubmit.setClickable(true);
    }
}
