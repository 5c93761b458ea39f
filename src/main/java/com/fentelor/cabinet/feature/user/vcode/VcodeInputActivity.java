/*
 * Screen where the user enters an SMS verification code for the phone number passed in the intent.
 * On start it requests a code for that phone. Each successful send disables the resend button and
 * runs a 60-second countdown on it. When exactly six characters have been typed, the code goes to
 * register/login if type is 0 and to plain validation otherwise. The presenter's callbacks then
 * open password setup, the main screen or the reset-password screen, or unlock the field for
 * another try. The countdown's Disposable is shared by the timer and closeRxTask, and onDestroy
 * calls closeRxTask.
 */
package com.fentelor.cabinet.feature.user.vcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;
import com.fentelor.cabinet.data.user.bean.ValidCodeSendReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.feature.user.password.SettingPasswordActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeActivity;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 输入验证码
 */
public class VcodeInputActivity extends AppBaseActivity<VcodeInputPresenter> implements VcodeInputContract.View {
    private static final String TAG = VcodeInputActivity.class.getSimpleName();

    @BindView(R.id.tv_safety_verification)
    TextView tvSafetyVerification;
    @BindView(R.id.tv_input_vcode)
    TextView tvInputVcode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_vcode)
    EditText mEtVcode;
    @BindView(R.id.bt_get_vcode_again)
    Button btGetVcodeAgain;

    /**
     * Set in onSubscribe whenever a countdown starts and disposed in closeRxTask. A new countdown
     * replaces the previous reference.
     */
    private Disposable mDisposable;
    private String mPhone;
    private int width;
    private int height;

    // 0，登录/注册校验验证码，1，验证码校验
    private int type;

    /**
     * The component is built with this activity as the view, so the injected presenter reports
     * back here. Injection must finish before onInitActivity, because initView calls mPresenter
     * right away.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vcode_input;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarColor(R.color.colorPrimaryDark).
                statusBarDarkFont(false).
                init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        mPhone = getIntent().getStringExtra("phone");
        // Without the extra, type is 0, so the register/login path is the default.
        type = getIntent().getIntExtra("type", 0);

        // initView already sends the first code request, and initListener then attaches the
        // six-character watcher.
        initView();
        initListener();
    }

    private void initView() {
        // Type 0 shows a single title and hides the second line. Any other type shows the safety
        // title with the input prompt beneath it.
        if (type == 0) {
            tvSafetyVerification.setText(getString(R.string.input_vcode));
            tvInputVcode.setVisibility(View.GONE);
        } else {
            tvSafetyVerification.setText(getString(R.string.safety_verification));
            tvInputVcode.setVisibility(View.VISIBLE);
            tvInputVcode.setText(getString(R.string.input_vcode));
        }
        tvPhone.setText(mPhone);

        // 发送验证码
        ValidCodeSendReq validCodeSendReq = new ValidCodeSendReq(mPhone, 0);
        // The same request, with phone and 0, is built again when the user taps resend.
        mPresenter.sendValidCode(validCodeSendReq);
    }

    private void initListener() {
        mEtVcode.setFocusable(true);
        mEtVcode.setFocusableInTouchMode(true);
        mEtVcode.requestFocus();
        mEtVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 6 submits; shorter input does nothing. The field is
                // locked and the keyboard hidden so that no more typing follows the request. The
                // failure callbacks unlock it again.
                if (s.toString().length() == 6) {
                    mEtVcode.setFocusable(false);
                    mEtVcode.setFocusableInTouchMode(false);
                    mEtVcode.clearFocus();
                    AndroidUtils.HideKeyboard(mEtVcode);

                    if (type == 0) {
                        // 验证码登录，立即验证
                        mPresenter.validCodeRegisterLogin(mPhone, mEtVcode.getText().toString());
                    } else {
                        mPresenter.validateValidCode(mPhone, mEtVcode.getText().toString());
                    }

                }
            }
        });
    }

    /**
     * 验证码定时器.
     */
    private void doTimerTask() {
        // A one-element array lets the anonymous observer decrement the count. intervalRange emits
        // 60 ticks, one per second after a 1-second delay. The label therefore reads 59s on the
        // first tick and 0s on the 60th, and then onComplete restores the button.
        final int[] mSecond = {60};
        Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mSecond[0]--;
                        // onNext runs on the main thread because of observeOn above, so the button
                        // text can be changed here.
                        btGetVcodeAgain.setText("重新发送（" + mSecond[0] + "s）");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        closeRxTask();
                    }
                });
    }

    /**
     * 关闭验证码定时器.
     */
    private void closeRxTask() {
        // The null check lets this run even when the button field is already null, since onDestroy
        // calls this too.
        if (btGetVcodeAgain != null) {
            btGetVcodeAgain.setEnabled(true);
            btGetVcodeAgain.setText(getString(R.string.get_vcode_again));
        }
        // Disposing stops a countdown that is still running, for example when the screen closes
        // mid-count.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void sendValidCodeSuccess() {
        ToastUtils.show(mContext, "验证码已发送！");
        // The button stays disabled until the countdown completes, so resend can only be tapped
        // after 60 seconds.
        btGetVcodeAgain.setEnabled(false);
        doTimerTask();
    }

    @Override
    public void sendValidCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void validateSuccess() {
        // A validated code moves on to the reset-password step, carrying the same phone number.
        Intent intent = new Intent(mContext, ResetPwdThreeActivity.class);
        intent.putExtra("phone", mPhone);
        startActivity(intent);
    }

    @Override
    public void validateFailure(String msg) {
        // Re-enables the field that was locked at six characters. The text is not cleared, so
        // editing it back to six characters submits again.
        mEtVcode.setFocusable(true);
        mEtVcode.setFocusableInTouchMode(true);
        mEtVcode.requestFocus();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void validCodeRegisterLoginSuccess(RegisterLoginResponse registerLoginResponse) {
        // A null response, for example one with no data, shows a toast and stops before any token
        // is saved.
        if (registerLoginResponse == null) {
            ToastUtils.show(mContext, "返回数据为空");
            return;
        }
        // The token is stored before branching, so both new and existing users have it.
        SPUtils.saveToken(registerLoginResponse.getJwtToken());
        // 绑定个推别名
        PushManager.getInstance().bindAlias(mContext, mPhone);
        boolean newUser = registerLoginResponse.isNewUser();
        // New users go to password setup with their phone. Existing users are marked as logged in
        // and go to the main screen.
        if (newUser) {
            // 第一次注册
            Intent intent = new Intent(mContext, SettingPasswordActivity.class);
            intent.putExtra("phone", mPhone);
            startActivity(intent);
        } else {
            SPUtils.saveIsLogin(true);

            MainActivity.actionStart(mContext);
        }

    }

    @Override
    public void validCodeRegisterLoginFailure(String msg) {
        mEtVcode.setFocusable(true);
        mEtVcode.setFocusableInTouchMode(true);
        mEtVcode.requestFocus();
        ToastUtils.show(mContext, msg);
    }

    /**
     * Both back controls close the screen. Resend sends the same request as initView, and the
     * countdown restarts only if that send succeeds.
     */
    @OnClick({R.id.iv_back, R.id.bt_get_vcode_again, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_get_vcode_again:
                // 重新发送
                ValidCodeSendReq req = new ValidCodeSendReq(mPhone, 0);
                mPresenter.sendValidCode(req);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so that it no longer updates this screen after it is
        // destroyed.
        closeRxTask();
    }
}
