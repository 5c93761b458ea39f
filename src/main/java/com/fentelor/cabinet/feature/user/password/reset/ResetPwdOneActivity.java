/*
 * Handles the first step of a password reset: the user types a phone number, and the confirm
 * button opens VcodeInputActivity with that number. A text watcher keeps mPhone in step with the
 * field, shows the clear icon whenever there is text, and enables the confirm button only at
 * exactly 11 characters. The click handler re-reads and trims the field before using it. The
 * presenter comes from the user Dagger component and is not called from this activity.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputActivity;

public class ResetPwdOneActivity extends AppBaseActivity<ResetPwdOnePresenter> implements ResetPwdOneContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.bt_ensure)
    Button btEnsure;

    /**
     * Shared by the watcher, which stores the raw text, and the confirm click, which overwrites it
     * with the trimmed text.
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
        // initView hides the clear icon first, so after that only the watcher changes the icon's
        // state as the user edits.
        initView();
        InitListener();
    }

    private void initView() {
        ivClearPhone.setVisibility(View.GONE);
    }

    private void InitListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ivClearPhone.setVisibility(View.GONE);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                    // Length is counted on the raw text, so a 10-digit number keeps the button
                    // disabled, and an 11-character entry enables it even if it contains spaces.
                    if (mPhone.length() == 11) {
                        btEnsure.setEnabled(true);
                    } else {
                        btEnsure.setEnabled(false);
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_clear_phone, R.id.bt_ensure, R.id.iv_back, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.bt_ensure:
                // Trimming matters here because the watcher accepts whitespace: eleven spaces
                // enable the button, trim to an empty string, and reach the toast below instead of
                // opening the next screen.
                mPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    Toast.makeText(this, R.string.hint_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, VcodeInputActivity.class);
                intent.putExtra("phone", mPhone);
                // The next screen receives the trimmed number under "phone" and the integer 1
                // under "type".
                intent.putExtra("type", 1);
                startActivity(intent);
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
