/*
 * Handles the last step of a password reset on the same layout as the phone step. initView hides
 * the phone group, shows both password groups and relabels the button, and the phone number
 * arrives from the previous screen as the "phone" extra. Two text watchers keep mPassword and
 * mPasswordTwo current and enable the submit button only when both are non-empty and equal, while
 * two checkboxes toggle whether each field is masked. Submitting hands the phone number and the
 * first password to the presenter. The contract callbacks report the result with a toast and open
 * LoginActivity on success.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.util.ToastUtils;

public class ResetPwdThreeActivity extends AppBaseActivity<ResetPwdThreePresenter> implements ResetPwdThreeContract.View {
    @BindView(R.id.tv_input_phone)
    TextView tvInputPhone;
    @BindView(R.id.group_phone)
    Group groupPhone;
    @BindView(R.id.group_pwd)
    Group groupPwd;
    @BindView(R.id.group_pwd_two)
    Group groupPwdTwo;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.show_check)
    CheckBox showCheck;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.show_check_two)
    CheckBox showCheckTwo;
    @BindView(R.id.iv_clear_pwd_two)
    ImageView ivClearPwdTwo;
    @BindView(R.id.bt_ensure)
    Button btEnsure;


    /**
     * Both start null until their watcher first fires; TextUtils.isEmpty treats null as empty, so
     * the match checks work before any typing.
     */
    private String mPassword;
    private String mPasswordTwo;
    /**
     * Null if the starting intent carried no "phone" extra; it is passed on unchanged at submit.
     */
    private String mPhone;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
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
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Read before initView and InitListener, so it is set before any click can use it.
        mPhone = getIntent().getStringExtra("phone");
        initView();
        InitListener();
    }

    private void initView() {
        tvInputPhone.setText("请输入您的新密码");
        groupPwd.setWillNotDraw(false);

        // The layout is shared with the phone step, so its phone controls are hidden here and the
        // password controls are shown.
        groupPhone.setVisibility(View.GONE);

        groupPwd.setWillNotDraw(true);
        groupPwd.setVisibility(View.VISIBLE);
        showCheck.setVisibility(View.VISIBLE);
        // Clear icons start hidden and are shown by the watchers once their field has text.
        ivClearPwd.setVisibility(View.GONE);

        groupPwd.setWillNotDraw(true);
        groupPwdTwo.setVisibility(View.VISIBLE);
        showCheckTwo.setVisibility(View.VISIBLE);
        ivClearPwdTwo.setVisibility(View.GONE);

        btEnsure.setText(R.string.submit);
    }

    private void InitListener() {
        // Each watcher updates its own field's value and then recomputes the button from both
        // stored values, so the result is the same whichever field changed last.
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
                if (TextUtils.isEmpty(mPassword)) {
                    ivClearPwd.setVisibility(View.GONE);
                    // Emptying either field always disables the button, whatever the other field
                    // holds.
                    btEnsure.setEnabled(false);
                } else {
                    ivClearPwd.setVisibility(View.VISIBLE);
                    // Example: first field "abc" with second "abc" enables the button; typing a
                    // "d" into the first gives "abcd" against "abc" and disables it again.
                    if (!TextUtils.isEmpty(mPasswordTwo) && mPasswordTwo.equals(mPassword)) {
                        btEnsure.setEnabled(true);
                    } else {
                        btEnsure.setEnabled(false);
                    }
                }
            }
        });

        etPasswordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPasswordTwo = s.toString();
                if (TextUtils.isEmpty(mPasswordTwo)) {
                    ivClearPwdTwo.setVisibility(View.GONE);
                    btEnsure.setEnabled(false);
                } else {
                    ivClearPwdTwo.setVisibility(View.VISIBLE);
                    // Mirrors the first watcher; equals is reached only when mPasswordTwo is
                    // non-empty, so it cannot be null.
                    if (!TextUtils.isEmpty(mPassword) && mPasswordTwo.equals(mPassword)) {
                        btEnsure.setEnabled(true);
                    } else {
                        btEnsure.setEnabled(false);
                    }
                }
            }
        });

        showCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the characters as typed; unchecked masks them.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the display change; this is skipped when
                // the field has no text.
                if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
            }
        });

        showCheckTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(etPasswordTwo.getText().toString())) {
                    etPasswordTwo.setSelection(etPasswordTwo.getText().toString().length());
                }
            }
        });
    }

    /**
     * Contract callback for a successful update; it also opens the login screen.
     */
    @Override
    public void updatePasswordSuccess() {
        ToastUtils.show(mContext,"密码重置成功");
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * The failure message is shown exactly as received.
     */
    @Override
    public void updatePasswordFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @OnClick({R.id.iv_clear_pwd, R.id.iv_clear_pwd_two, R.id.bt_ensure, R.id.iv_back, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_pwd:
                etPassword.setText("");
                break;
            case R.id.iv_clear_pwd_two:
                etPasswordTwo.setText("");
                break;
            case R.id.bt_ensure:
                // Only the first field's raw text is sent; the button is enabled only while the
                // two fields match, so at click time it equals the second.
                mPresenter.updatePassword(mPhone, mPassword);
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
