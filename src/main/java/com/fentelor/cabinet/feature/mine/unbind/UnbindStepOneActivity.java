/*
 * First screen of the battery-unbind flow. The user types a phone number, and confirm is enabled
 * only while the field holds exactly 11 characters; pressing it passes the trimmed text to
 * UnbindStepTwoActivity. Both screens use the same layout and view fields, so initView puts them
 * into the phone-entry state. setupActivityComponent injects the presenter through
 * DaggerMineComponent.
 */
package com.fentelor.cabinet.feature.mine.unbind;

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
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class UnbindStepOneActivity extends AppBaseActivity<UnbindStepOnePresenter> implements UnbindStepOneContract.View{


    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_phone_title)
    TextView mTvPhoneTitle; // 手机号/可解绑电池编号
    @BindView(R.id.et_phone)
    EditText mEtPhone; // 输入手机号的输入框
    @BindView(R.id.tv_battery_no)
    TextView mTvBatteryNo; // 可解绑的电池编号
    @BindView(R.id.bt_confirm)
    Button mBtConfirm; // 确认解绑/下一步


    /**
     * The context is cast to Activity to start the screen, so callers must pass an Activity; any
     * other Context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UnbindStepOneActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Hands this activity to a new MineModule, builds the component on top of the app
        // component, then injects this activity's members.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_unbind;
    }

    /**
     * Sets phone-entry mode in the shared layout: the input is shown, the battery-number text is
     * hidden, and confirm stays disabled until the watcher sees a full-length entry.
     */
    private void initView() {
        mTvPhoneTitle.setText("手机号：");
        mEtPhone.setVisibility(View.VISIBLE);
        mTvBatteryNo.setVisibility(View.GONE);
        mBtConfirm.setEnabled(false);
    }

    private void initListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is the only check and it counts the raw text, spaces included. Any
                // 11-character entry enables confirm, while 10 or 12 characters disable it.
                if (TextUtils.isEmpty(s) || s.toString().length() != 11) {
                    mBtConfirm.setEnabled(false);
                } else {
                    mBtConfirm.setEnabled(true);
                }

            }
        });
    }

    /**
     * The back control and the confirm button both arrive here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.left_tv, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_confirm:
                // Trimming happens only here, after the watcher has counted the untrimmed text, so
                // the value passed on is the trimmed string.
                UnbindStepTwoActivity.actionStart(mContext, mEtPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getUserByIdOrMobileSuccess(UserInfoBean bean) {

    }

    @Override
    public void getUserByIdOrMobileFailure(String msg) {

    }

    @Override
    public void unbindSuccess() {

    }

    @Override
    public void unbindFailure(String msg) {

    }
}
