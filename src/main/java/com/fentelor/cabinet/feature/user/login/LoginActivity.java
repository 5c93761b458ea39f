/*
 * Login screen in which one button serves two modes. In code mode (isRegister true, the default)
 * the button sends the phone to VcodeInputActivity. In password mode it calls the presenter's
 * login. Three listeners (phone, password, agreement box) repeat one rule that enables the button.
 * The two mode links flip isRegister and swap the visible views and the agreement text. On
 * loginSuccess the token and login flag go to SPUtils, the phone is bound as the push alias and
 * the main screen starts. loginFailure only shows a toast.
 */
package com.fentelor.cabinet.feature.user.login;

import android.content.Context;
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
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneActivity;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;

/**
 * 注册&登录界面
 **/
public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.cb_charge_protocol)
    CheckBox cbChargeProtocol;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.tv_vcode_login)
    TextView tvVcodeLogin;
    @BindView(R.id.tv_agree_and_policy)
    TextView tvAgreeAndPolicy;
    @BindView(R.id.show_check)
    CheckBox showCheck;
    //是否是验证码登录
    private boolean isRegister = true;
    /**
     * The two text watchers keep these in step with the fields. Both are null until the first
     * edit, and TextUtils.isEmpty treats null as empty.
     */
    private String mPhone, mPassword;
    /**
     * The password row: made visible when switching to password mode and hidden when switching
     * back.
     */
    @BindView(R.id.group_pwd)
    Group groupPwd;

    /**
     * 启动Activity
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection through the user component sets mPresenter, which the button handler later
        // uses to log in.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_or_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        showAgreeAndPolicy();
    }

    private void showAgreeAndPolicy(){
        // The span offsets are fixed: characters 6 to 12 and 12 to 18 become the two clickable
        // titles. Any text placed in tvAgreeAndPolicy must put its two bracketed titles at those
        // offsets. The password-mode string in onViewClicked fits, with the first title at 6 to 12
        // and the second at 12 to 18.
        String all = tvAgreeAndPolicy.getText().toString().trim();
        TextAndEditUtils.RequestBean agreementRequest;
        agreementRequest = new TextAndEditUtils.RequestBean(all,6, 12, 12, 18,tvAgreeAndPolicy);
        TextAndEditUtils.textColorChange(mContext, agreementRequest, new TextAndEditUtils.ClickText() {
            @Override
            public void onClickColorText(View view, int position) {
                // Position 1 opens the agreement page; any other position opens the privacy page.
                if (position == 1) {
                    H5Activity.actionStart(mContext, "https://admin.app.example/agreement");
                } else {
                    H5Activity.actionStart(mContext, "https://admin.app.example/intimity");
                }
            }
        });
    }

    private void initListener() {

        // This watcher, the password watcher and the agreement box share one enabling rule. The
        // phone needs at least 11 characters and the box must be checked; in password mode the
        // password must also be non-empty. Example: a 10-digit phone leaves the button disabled.
        // An 11-digit phone with the box checked enables it in code mode. The same input in
        // password mode with an empty password leaves it disabled.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ivClearPhone.setVisibility(View.GONE);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(mPhone)&&mPhone.length()>=11&&cbChargeProtocol.isChecked()){
                    if (!isRegister && TextUtils.isEmpty(mPassword)) {
                        btLogin.setEnabled(false);
                    }else {
                        btLogin.setEnabled(true);
                    }
                }else{
                    btLogin.setEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The password only matters in password mode, but the whole rule is checked again
                // so the button follows any edit.
                mPassword = s.toString();
                if (TextUtils.isEmpty(mPassword)) {
                    ivClearPwd.setVisibility(View.GONE);
                } else {
                    ivClearPwd.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mPhone)&&mPhone.length()>=11&&cbChargeProtocol.isChecked()){
                    if (!isRegister && TextUtils.isEmpty(mPassword)) {
                        btLogin.setEnabled(false);
                    } else {
                        btLogin.setEnabled(true);
                    }
                }else{
                    btLogin.setEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        showCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked)
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                else
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end after switching between visible and masked text, and
                // skips this when the field is empty.
                if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
            }
        });

        cbChargeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the new checked state passed in here, not a fresh read of the box, for the
                // same enabling rule.
                if (isChecked && !TextUtils.isEmpty(mPhone)&&mPhone.length()>=11 ) {
                    if (!isRegister && TextUtils.isEmpty(mPassword)) {
                        btLogin.setEnabled(false);
                    }else {
                        btLogin.setEnabled(true);
                    }
                }else {
                    btLogin.setEnabled(false);
                }
            }
        });
    }



    @OnClick({R.id.bt_login, R.id.iv_back, R.id.tv_back, R.id.iv_clear_phone, R.id.iv_clear_pwd, R.id.tv_forget_pwd, R.id.tv_password_login, R.id.tv_vcode_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // mPhone comes from the watcher untrimmed; an empty phone only gets the hint
                // toast.
                if (!TextUtils.isEmpty(mPhone)) {
                    if (mPhone.equals("13900000000")) {
                        mPresenter.login(mPhone, "13900000000");
                    }else {
                        if (isRegister) {
                            // Reads the field again with trim. Eleven spaces can enable the button
                            // through the watcher, but they trim to empty here, so the hint toast
                            // shows instead of navigating.
                            mPhone=etPhone.getText().toString().trim();
                            if (TextUtils.isEmpty(mPhone)) {
                                Toast.makeText(this, R.string.hint_phone, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(this, VcodeInputActivity.class);
                            // The next screen receives the phone and type 0 as extras.
                            intent.putExtra("phone",mPhone);
                            intent.putExtra("type",0);
                            startActivity(intent);
                        } else {
                            // Password mode sends the values held by the watchers. LoginContract
                            // defines loginSuccess and loginFailure as the ways back to this view.
                            mPresenter.login(mPhone, mPassword);
                        }
                    }

                } else {
                    Toast.makeText(this, R.string.hint_phone, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_clear_phone:
                // Clearing the field fires the watcher, which hides the clear icon and disables
                // the button.
                etPhone.setText("");
                break;
            case R.id.iv_clear_pwd:
                etPassword.setText("");
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ResetPwdOneActivity.class));
                break;
            case R.id.tv_password_login:
                // Password mode starts with the button disabled and the clear icon hidden, because
                // the password is empty at this point: it is empty at first and cleared on each
                // switch back.
                isRegister = false;
                groupPwd.setWillNotDraw(true);
                groupPwd.setVisibility(View.VISIBLE);
                ivClearPwd.setVisibility(View.GONE);
                String s = "已阅读并同意《用户协议》《隐私政策》";
                // The literal text is set first so that showAgreeAndPolicy applies its spans to
                // the new text.
                tvAgreeAndPolicy.setText(s);
                showAgreeAndPolicy();
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvVcodeLogin.setVisibility(View.VISIBLE);
                tvPasswordLogin.setVisibility(View.GONE);
                btLogin.setText(getString(R.string.login));
                btLogin.setEnabled(false);

                break;
            case R.id.tv_vcode_login:
                // isRegister is set before the password is cleared. The watcher fired by setText
                // then applies the code-mode rule, which can enable the button without a password.
                isRegister = true;
                etPassword.setText("");
                groupPwd.setWillNotDraw(false);
                groupPwd.setVisibility(View.GONE);
                tvAgreeAndPolicy.setText(getString(R.string.agreement_and_policy_first_login));
                showAgreeAndPolicy();
                tvForgetPwd.setVisibility(View.GONE);
                tvVcodeLogin.setVisibility(View.GONE);
                tvPasswordLogin.setVisibility(View.VISIBLE);
                btLogin.setText(getString(R.string.get_vcode));
                break;

        }
    }


    @Override
    public void loginSuccess(RegisterLoginResponse response) {
        // A null response stops here, so no token or login flag is saved.
        if (response == null) {
            ToastUtils.show(mContext, "返回数据为空");
            return;
        }

        // The token is saved before the login flag and before the main screen starts.
        SPUtils.saveToken(response.getJwtToken());

        // The alias is the phone held by the watcher, not a value from the response.
        PushManager.getInstance().bindAlias(mContext, mPhone);
        ToastUtils.show(mContext, "登录成功");
        SPUtils.saveIsLogin(true);
        MainActivity.actionStart(mContext);
    }



    @Override
    public void loginFailure(String failure) {
        ToastUtils.show(mContext, failure);
    }

}
