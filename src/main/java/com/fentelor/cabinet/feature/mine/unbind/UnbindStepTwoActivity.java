/*
 * Second screen of the battery-unbind flow. It reads the phone number passed by the first screen,
 * asks the presenter for that user's bound battery, and shows the battery number in the layout
 * shared with the first screen. If a battery number comes back, confirm is enabled, and pressing
 * it sends an UnbindBatteryReq built from the same phone number. Success shows a toast and opens
 * MainActivity; failure shows the server message or a fallback. A failed lookup or a missing
 * battery number shows the empty state and leaves confirm disabled.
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
import com.fentelor.cabinet.data.req.UnbindBatteryReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class UnbindStepTwoActivity extends AppBaseActivity<UnbindStepOnePresenter> implements UnbindStepOneContract.View {

    /**
     * Intent extra key used by both actionStart and onInitActivity; the phone only arrives if both
     * use the same key.
     */
    public static final String UNBIND_PHONE = "unbind_phone";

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

    private String mMobile;

    /**
     * As on the first screen, the context is cast to Activity, so callers must pass an Activity.
     */
    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, UnbindStepTwoActivity.class);
        intent.putExtra(UNBIND_PHONE, phone);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Must be read before initData, which decides whether to send a request based on mMobile.
        mMobile = getIntent().getStringExtra(UNBIND_PHONE);
        initData();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_unbind;
    }

    private void initData() {
        // Without a phone, for example when the screen is opened without the extra, no request is
        // sent and only a toast appears.
        if (!TextUtils.isEmpty(mMobile)) {
            mPresenter.getUserByIdOrMobile(mMobile);
        } else {
            ToastUtils.show(mContext, "未获取到手机号，请返回上一步重试");
        }
    }

    private void setData(UserInfoBean bean) {
        // A null bean and an empty battery number are treated the same way: there is nothing to
        // unbind.
        if (bean == null || TextUtils.isEmpty(bean.getBatteryNo())) {
            mBtConfirm.setEnabled(false);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "当前没有可解绑的电池");
        } else {
            // Switches the shared layout from phone entry to battery display by hiding the input
            // and showing the number text.
            mTvPhoneTitle.setText("可解绑电池编号：");
            mEtPhone.setVisibility(View.GONE);
            mTvBatteryNo.setVisibility(View.VISIBLE);
            mTvBatteryNo.setText(bean.getBatteryNo());
            mBtConfirm.setEnabled(true);
            mStatusLayout.showContent();
        }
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
                // Applies the first screen's 11-character rule to the input field's text changes.
                if (TextUtils.isEmpty(s) || s.toString().length() != 11) {
                    mBtConfirm.setEnabled(false);
                } else {
                    mBtConfirm.setEnabled(true);
                }

            }
        });
    }

    @OnClick({R.id.left_tv, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_confirm:
                // The request carries the phone number from the intent, not any text in the field.
                mPresenter.unbind(new UnbindBatteryReq(mMobile));
                break;
        }
    }

    @Override
    public void getUserByIdOrMobileSuccess(UserInfoBean bean) {
        setData(bean);
    }

    @Override
    public void getUserByIdOrMobileFailure(String msg) {
        // Passing null reuses setData's empty branch, so a failed lookup also disables confirm and
        // shows the empty state, in addition to the toast.
        setData(null);
        // An empty message falls back to a fixed prompt asking the user to retry.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取可解绑电池信息失败，请重试" : msg);
    }

    @Override
    public void unbindSuccess() {
        ToastUtils.show(mContext, "解绑成功");
        MainActivity.actionStart(mContext);
    }

    @Override
    public void unbindFailure(String msg) {
        // Confirm stays enabled here, so the user can press it again to retry the unbind.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "解绑失败，请重试" : msg);
    }
}
