/*
 * Shows the activity rule text with the discount passed in by the caller, then asks the presenter
 * for the customer-service number so a tapped phrase in the second text can call it. The number
 * arrives later in customerPhoneSuccess and is kept in mCustomerPhone, and a tap before then only
 * shows a toast. A tap checks call permission and shows a confirm dialog. On confirm, doCall
 * places the call and watches the phone state for one second. If no ringing or off-hook state is
 * seen in that time, it opens the dialer with the number instead.
 */
package com.fentelor.cabinet.feature.mine.rule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.DialogFactory;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 活动规则说明
 */
public class RuleDescActivity extends AppBaseActivity<RuleDescPresenter> implements RuleDescContract.View {

    /**
     * Intent extra key shared by actionStart and onInitActivity for the discount value.
     */
    private static final String DISCOUNT = "discount";
    @BindView(R.id.tv_rule_content1)
    TextView mTvRuleContent1;
    @BindView(R.id.tv_rule_content2)
    TextView mTvRuleContent2;

    /**
     * Read from the intent in onInitActivity and stays 0.0 when the extra is absent.
     */
    private Double mCanDiscount = 0.0;   // 能打的折
    /**
     * Null until customerPhoneSuccess gets a non-empty list with a non-null first entry; the click
     * check, dialog, call and dialer all read it.
     */
    private String mCustomerPhone; //客服电话
    /**
     * Created on the first makeCall and reused after that, so its message stays the number held
     * when it was built.
     */
    private DialogFactory mDialogFactory;
    /**
     * Set by the phone-state listener on ringing or off-hook; the timer in doCall reads it to
     * decide whether the call screen took over.
     */
    private boolean mIsJumpToDial;
    /**
     * Cleared in doCall; the dialer fallback runs only while it is false.
     */
    private boolean mJumpOut;


    /**
     * The context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void actionStart(Context context, Double mCanDiscount) {
        Intent intent = new Intent(context, RuleDescActivity.class);
        intent.putExtra(DISCOUNT, mCanDiscount);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // This injection fills mPresenter, which initData uses; this activity is handed to
        // MineModule as well.
        DaggerMineComponent.builder().appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mCanDiscount = getIntent().getDoubleExtra(DISCOUNT, 0.0);
        initView();
        initData();
    }

    private void initView() {

        // Both format arguments are the same formatted discount string.
        mTvRuleContent1.setText(getString(R.string.activity_desc, CommonUtils.getMoneyString(mCanDiscount), CommonUtils.getMoneyString(mCanDiscount)));

        String ruleDesc5 = getResources().getString(R.string.activity_desc5);

        // Both indices count back from the end of the text: for a 30-character string they are 14
        // and 18, four characters apart.
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(ruleDesc5, ruleDesc5.length() - 16, ruleDesc5.length() - 12, mTvRuleContent2);
        TextAndEditUtils.textColorChange(mContext, requestBean, new TextAndEditUtils.ClickText() {
            @Override
            public void onClickColorText(View view, int type) {
                // The number may still be loading or may have failed to load, so a tap before it
                // arrives only warns.
                if (TextUtils.isEmpty(mCustomerPhone)) {
                    ToastUtils.show(mContext, "未获取到客服电话");
                } else {
                    checkCall();
                }
            }
        });
    }

    private void initData() {
        mPresenter.customerPhone();
    }

    private void checkCall() {
        // Hands makeCall to PermissionUtils as the action tied to the call permission check.
        PermissionUtils.checkCallPermission(mContext, this::makeCall);
    }

    private void makeCall() {
        if (this.mDialogFactory == null) {
            // The left button only dismisses; the right button runs doCall with this dialog.
            this.mDialogFactory = new DialogFactory.Builder(this.mContext).setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mCustomerPhone)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this::doCall)
                    .create();
            this.mDialogFactory.show();
        } else {
            this.mDialogFactory.show();
        }

    }


    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCustomerPhone));
        // Returns without calling when CALL_PHONE is not granted; doCall's timer then sees no
        // ringing or off-hook state and opens the dialer instead.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    private void doCall(DialogFactory factory) {
        // Both flags are reset so that state left from an earlier attempt cannot suppress the
        // fallback.
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        factory.dismiss();
        TelephonyManager tManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                Log.e("ContactService", "state=" + state);
                // Off-hook and ringing both count as signs that the call went out.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    mIsJumpToDial = true;

                }
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.e("ContactService", "Idle");

                }
            }
        };
        // The listener stays registered only until the timer below removes it.
        tManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        Timer timer = new Timer();
        // After 1000 ms on the Timer's own thread, the listener is removed and the timer is
        // stopped; the toast and dialer need the UI thread, so they go through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                timer.cancel();
                if (!mIsJumpToDial) {
                    try {
                        RuleDescActivity.this.runOnUiThread(() -> {
                            if (!mJumpOut) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        });
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000);

    }

    private void jumpToDial() {
        //此种方式启动拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCustomerPhone));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; a grant goes straight to call() without the confirm
        // dialog.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_desc;
    }

    @OnClick({R.id.left_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }

    /***
     * 获取客服电话返回
     * @param customerPhoneResps
     */
    @Override
    public void customerPhoneSuccess(List<CustomerPhoneResp> customerPhoneResps) {
        // Only the first entry is used; a null or empty list or a null first entry leaves
        // mCustomerPhone as it was.
        if (customerPhoneResps != null && customerPhoneResps.size() > 0 && customerPhoneResps.get(0) != null) {
            mCustomerPhone = customerPhoneResps.get(0).getPhoneNumber();
        }
    }

    /***
     * 获取客服电话FAiL
     * @param msg
     */
    @Override
    public void customerPhoneFailure(String msg) {
        // Falls back to a fixed message when msg is null or empty.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未获取到客服电话" : msg);
    }
}
