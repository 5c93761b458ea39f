/*
 * Lets the user bind by entering a battery number and an 11-character phone number and sending
 * both to the presenter. The battery number can be typed, or filled from a scan result that
 * arrives through onActivityResult. Two text watchers keep the confirm button enabled only while
 * both fields are filled and the phone field has exactly 11 characters. The presenter reports back
 * through the success and failure callbacks; both show a toast, and success also closes the
 * screen.
 */
package com.fentelor.cabinet.feature.mine.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.req.InformationBindReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;

/**
 * @desc : 信息绑定
 */
public class InformationBindingActivity extends AppBaseActivity<InformationBindingPresenter> implements InformationBindingContract.View {

    @BindView(R.id.et_battery_no)
    EditText mEtBatteryNo;
    @BindView(R.id.tv_battery_no_prompt)
    TextView mTvBatteryNoPrompt;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_phone_prompt)
    TextView mTvPhonePrompt;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InformationBindingActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //返回处理
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with RESULT_OK is handled. Setting the text also fires the battery
        // watcher, so the confirm button is checked again against the scanned value.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            String result = data.getStringExtra("qr_result");
            mEtBatteryNo.setText(result);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as MineModule's argument and injects this
        // activity. mPresenter must be set this way before any click reaches onViewClicked.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_binding;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

        initListener();
    }

    private void initListener() {
        mEtBatteryNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a non-empty battery number with an 11-character phone enables confirm,
                // while a 10-character phone or an empty battery field disables it. This watcher
                // never changes the phone prompt.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEtPhone.getText())) {
                    mBtConfirm.setEnabled(false);
                } else {
                    mBtConfirm.setEnabled(mEtPhone.getText().length() == 11);
                }
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The early return when either field is empty leaves the phone prompt in whatever
                // state it last had.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEtBatteryNo.getText())) {
                    mBtConfirm.setEnabled(false);
                    return;
                }
                // The prompt shows for any length other than 11, such as 10 or 12, and hides at
                // exactly 11. The length here counts untrimmed text, while the request built on
                // confirm is trimmed.
                mTvPhonePrompt.setVisibility(s.toString().length() == 11 ? View.INVISIBLE : View.VISIBLE);
                mBtConfirm.setEnabled(s.toString().length() == 11);
            }
        });
    }

    @OnClick({R.id.iv_battery_scan, R.id.bt_confirm, R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_battery_scan:
                //电池二维码
                PermissionUtils.checkCameraPermission(mContext, () -> ScanActivity.actionStart(mContext, "扫电池编号码", true));
                break;
            case R.id.bt_confirm:
                //确认 - 绑定电摩或电池
                mPresenter.bindMopedOrBattery(new InformationBindReq(mEtPhone.getText().toString().trim(), mEtBatteryNo.getText().toString().trim()));
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.right_tv:
                UnbindStepOneActivity.actionStart(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindMopedOrBatterySuccess() {
        ToastUtils.show(mContext, "绑定成功");
        finish();
    }

    @Override
    public void bindMopedOrBatteryFailure(String message) {
        // A null or empty message falls back to a fixed failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "绑定失败" : message);
    }
}
