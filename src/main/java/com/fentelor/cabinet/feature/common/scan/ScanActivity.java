/*
 * Camera screen that scans a code with a ZBar view and returns the text to the caller as an
 * activity result under QR_RESULT. Callers start it through an actionStart method, and both use
 * REQUEST_CODE. The title and a direct-return flag travel as intent extras and are read back in
 * init. The camera follows onStart and onStop, a checkbox drives the flashlight, and a shared
 * Handler schedules a rescan after a rejected code. Text typed on the manual entry screen goes
 * through the same setQRResult path as a scanned code.
 */
package com.fentelor.cabinet.feature.common.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindActivity;
import com.fentelor.cabinet.feature.common.CommonModule;
import com.fentelor.cabinet.feature.common.DaggerCommonComponent;
import com.fentelor.cabinet.util.RentUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;

/**
 * 扫码页面
 */
public class ScanActivity extends AppBaseActivity<ScanPresenter> implements ScanContract.View, QRCodeView.Delegate {
    /**
     * Both actionStart methods use this code, so callers match it in their onActivityResult.
     */
    public static final int REQUEST_CODE = 14;
    public static final String QR_RESULT = "qr_result";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_input_car_num)
    TextView tvInputCarNum;
    @BindView(R.id.cb_light)
    CheckBox cbLight;

    private static final String TITLE = "title";
    private static final String IS_DIRECT_RETURN = "is_direct_return";
    private static final String TAG = ScanActivity.class.getSimpleName();

    private Rect mCropRect = null;
    private String mTitle;
    /**
     * Same default that init uses when the extra is absent: the raw scan text is returned
     * unchanged.
     */
    private boolean mIsDirectReturn = true;

    /**
     * @param  isDirectReturn true: 不解析，直接返回结果
     */
    public static void actionStart(Context context, String title, boolean isDirectReturn) {
        // The context must be an Activity because it is cast for startActivityForResult; any other
        // context type throws ClassCastException.
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_DIRECT_RETURN, isDirectReturn);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The result goes to the fragment's onActivityResult; the context only builds the intent.
     */
    public static void actionStart(Context context, String title, Fragment fragment, boolean isDirectReturn) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_DIRECT_RETURN, isDirectReturn);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to CommonModule and injects it, which fills the presenter field.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the box was left checked, the change listener fires and calls closeFlashlight, so the
        // box, label and light agree each time the screen returns.
        cbLight.setChecked(false);
        cbLight.setText("打开手电筒");
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        init();
        initListener();
    }

    private void init() {
        // Routes scan results to onScanQRCodeSuccess.
        mZBarView.setDelegate(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mIsDirectReturn = getIntent().getBooleanExtra(IS_DIRECT_RETURN, true);
        mTitle = getIntent().getExtras().getString(TITLE);
        titleBar.getCenterTv().setText(mTitle);
        cbLight.setText("打开手电筒");
    }

    private void initListener() {
        // The label always offers the opposite action: while checked the light is on and the text
        // offers to turn it off.
        cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mZBarView.openFlashlight();
                cbLight.setText("关闭手电筒");
            } else {
                mZBarView.closeFlashlight();
                cbLight.setText("打开手电筒");
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Preview and recognition start on every onStart and stop in onStop, so the camera is held
        // only while the screen is visible.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending rescan so it cannot touch the ZBar view after onDestroy releases it.
        mHandler.removeCallbacksAndMessages(null);
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("友情提示");
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setQRResult(result);

    }

    /**
     * Null or empty input shows a toast and finishes without a result, so the caller sees
     * RESULT_CANCELED. With direct return off, text containing "swap/" goes to
     * RentUtils.getCabinetSnId; if that throws, the screen stays open and scanning resumes after
     * one second. Other text containing a slash keeps only the part after the last slash.
     */
    private void setQRResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!mIsDirectReturn) {
                if (result.contains("swap/")) {
                    try {
                        result = RentUtils.getCabinetSnId(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(mContext, "二维码有误,请重新扫描");
                        restartPreviewAfterDelay(1000);
                        return;
                    }

                } else if (result.contains("/")) {
                    // Example: "a/b/C123" gives "C123"; "a/b/" gives an empty string, which is
                    // still returned with RESULT_OK.
                    result = result.substring(result.lastIndexOf("/") + 1);
                }
            }

            Intent intent = new Intent();
            intent.putExtra(QR_RESULT, result);
            // The result must be set before finish so the caller receives REQUEST_CODE with
            // QR_RESULT in the data.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, "未扫描到信息", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * Created with the activity, so it posts to the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * After delayMillis it vibrates for 200 ms and calls startSpot, so scanning continues after a
     * rejected code.
     */
    private void restartPreviewAfterDelay(int delayMillis) {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                mZBarView.startSpot();
            }
        }, delayMillis);
    }


    @OnClick({R.id.tv_input_car_num, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input_car_num:
                // Manual entry reports back through onActivityResult.
                ManualBindActivity.actionStart(this);
                break;
            case R.id.left_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 with RESULT_OK is handled; its "input_result" text gets the same
        // parsing and return as a scan, and other results are ignored.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            final String snId = data.getStringExtra("input_result");
            setQRResult(snId);
        }
    }

    @Override
    public void showResult(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess() {
        // Closes the screen without setting a result.
        ToastUtils.show(mContext, "开锁成功");
        finish();
    }
}
