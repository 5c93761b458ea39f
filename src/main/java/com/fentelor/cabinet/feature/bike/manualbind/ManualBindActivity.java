/*
 * Screen for typing a code by hand, started for a result with request code 19. Tapping Next
 * returns the trimmed text under INPUT_RESULT with RESULT_OK, while the left title control
 * finishes without setting a result. A text watcher enables Next only while the trimmed input is
 * non-empty. The check box switches the flashlight through FlashUtils; onPause turns the light off
 * while leaving the box checked, and onResume turns it back on. A Timer raises the keyboard 500 ms
 * after setup and is cancelled in onDestroy.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.BikeModule;
import com.fentelor.cabinet.feature.bike.DaggerBikeComponent;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.util.FlashUtils;
import com.fentelor.cabinet.widget.TitleBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手动输入单车编码页面
 */
public class ManualBindActivity extends AppBaseActivity<ManualBindPresenter> implements ManualBindContract.View {
    /**
     * Both actionStart overloads start the screen with this code, so the caller receives the
     * result with requestCode 19.
     */
    public static final int REQUEST_CODE = 19;//请求码
    private static final String IS_DIRECT_RETURN = "is_direct_return";

    /**
     * 输入结果
     */
    public static final String INPUT_RESULT = "input_result";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cb_light)
    CheckBox cbLight;

    private FlashUtils utils;//闪光灯工具类

    /**
     * Stays true when the extra is absent, because initView reads it with true as the default.
     */
    private boolean mIsDirectReturn = true;

    private int width;

    private Timer timer;

    /**
     * The context must be an Activity, since it is cast for startActivityForResult; no extra is
     * added, so the screen reads the default true.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ManualBindActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }


    public static void actionStart(Context context, boolean isDirectReturn) {
        Intent intent = new Intent(context, ManualBindActivity.class);
        intent.putExtra(IS_DIRECT_RETURN, isDirectReturn);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBikeComponent.builder()
                .appComponent(appComponent)
                .bikeModule(new BikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the label and the light back after a pause, because onPause switched the flash
        // off without unchecking the box.
        cbLight.setText(cbLight.isChecked() ? "关闭手电筒" : "打开手电筒");
        if (cbLight.isChecked()) {
            utils.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the light is switched off; the box stays checked so onResume knows to turn it on
        // again.
        if (cbLight.isChecked()) {
            utils.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the keyboard task if its 500 ms have not yet passed; the null check
        // covers a timer that was never created.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_bind;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        //初始化宽度
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // 获取屏幕的宽和高
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        //初始化view
        initView();
        //初始化手电筒
        utils = new FlashUtils(this);
        //初始化监听
        initListener();
        //弹出键盘
        showKeyBoard();
    }

    private void initView() {
        mIsDirectReturn = getIntent().getBooleanExtra(IS_DIRECT_RETURN, true);

        cbLight.setText("打开手电筒");
    }

    private void initListener() {
        //软键盘始终显示，界面平移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The label and the flash follow every check change; onResume and onPause read isChecked
        // to apply this state again.
        cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbLight.setText("关闭手电筒");
                utils.open();
            } else {
                cbLight.setText("打开手电筒");
                utils.close();
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input of only spaces keeps Next disabled, since the code is trimmed.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setEnabled(true);
                }

            }
        });
    }

    /**
     * 自动弹出输入法
     */
    private void showKeyBoard() {
        // The task runs once, 500 ms later, on the Timer's own thread rather than the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etInput, 0);
            }
        }, 500);
    }

    @OnClick({R.id.left_tv, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                AndroidUtils.HideKeyboard(etInput);
                // The keyboard is hidden first and the screen closes 300 ms later; no result is
                // set, so the caller receives RESULT_CANCELED.
                etInput.postDelayed(this::finish, 300);
                break;
            case R.id.tv_next:
                String code = etInput.getText().toString().trim();
                Intent mIntent = new Intent();
                // The trimmed text is returned, and setResult is called before the delayed finish
                // so the result reaches the caller.
                mIntent.putExtra(INPUT_RESULT, code);
                this.setResult(RESULT_OK, mIntent);
                AndroidUtils.HideKeyboard(etInput);
                etInput.postDelayed(this::finish, 300);
                break;
        }
    }
}
