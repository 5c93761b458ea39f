/*
 * Screen where the user enters a password for the phone number passed in through the intent.
 * setupActivityComponent builds the user component that injects the presenter, and onInitActivity
 * reads the phone extra and wires the listeners. The text watcher keeps mPassword in step with the
 * field and toggles the clear icon, the show-password checkbox and the confirm button. Confirm
 * sends phone and password to the presenter, which calls back updatePasswordSuccess or
 * updatePasswordFailure. The skip action marks the user as logged in and opens the main screen
 * without setting a password.
 */
package com.fentelor.cabinet.feature.user.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;

public class SettingPasswordActivity extends AppBaseActivity<SettingPasswordPresenter> implements SettingPasswordContract.View {


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.show_check)
    CheckBox showCheck;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Read from the "phone" intent extra; getStringExtra gives null when the caller did not supply
     * it, and the value is passed to the presenter as is.
     */
    private String mPhone;
    /**
     * Mirrors the password field after every edit and stays null until the first edit happens.
     */
    private String mPassword;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // UserModule is built with this activity; the presenter's constructor needs a
        // SettingPasswordContract.View, which this activity implements.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phone");
        initView();
        InitListener();
    }

    private void InitListener() {
        ivClearPwd.setOnClickListener(v -> etPassword.setText(""));
        // Checked shows the password as plain text; unchecked masks it again.
        showCheck.setOnCheckedChangeListener((buttonView, isChecked) -> etPassword.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassword = s.toString();
                // Empty text hides the clear icon and the checkbox and disables confirm. For
                // example, deleting the last character sets mPassword to "" and turns the button
                // off, so confirm is only enabled while a password is present.
                if (TextUtils.isEmpty(mPassword)) {
                    ivClearPwd.setVisibility(View.GONE);
                    showCheck.setVisibility(View.GONE);
                    btConfirm.setEnabled(false);
                } else {
                    ivClearPwd.setVisibility(View.VISIBLE);
                    showCheck.setVisibility(View.VISIBLE);
                    btConfirm.setEnabled(true);
                }
            }
        });
    }

    private void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @OnClick({R.id.tv_back, R.id.tv_pass, R.id.iv_back, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm:
                // Repeats the watcher's rule, because confirm can be clicked before any edit has
                // set mPassword, leaving it null.
                if (TextUtils.isEmpty(mPassword)) {
                    Toast.makeText(this, R.string.hint_password, Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.updatePassword(mPhone, mPassword);
                break;
            // Skip path: saves the logged-in flag and opens the main screen without calling the
            // presenter.
            case R.id.tv_pass:
                SPUtils.saveIsLogin(true);
                MainActivity.actionStart(mContext);
                break;
        }
    }

    /**
     * Shows the toast, then saves the logged-in flag and opens the main screen, ending the same
     * way as the skip path.
     */
    @Override
    public void updatePasswordSuccess() {
        ToastUtils.show(mContext, "密码设置成功");
        SPUtils.saveIsLogin(true);
        MainActivity.actionStart(mContext);
    }

    @Override
    public void updatePasswordFailure(String msg) {
        // Shows the server message exactly as the presenter passed it.
        ToastUtils.show(mContext, msg);
    }
}
