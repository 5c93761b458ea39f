/*
 * Shows a bike number passed in the launching Intent and lets the user either confirm binding it
 * or leave. actionStart stores the number under the BIKE_NO extra, onInitActivity reads it back
 * and displays it, and the confirm click hands that same string to the injected presenter's
 * bindMoped. The presenter answers through bindMopedSuccess, which toasts and opens the main
 * screen, or bindMopedFailure, which toasts the server message or a default text.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.BikeModule;
import com.fentelor.cabinet.feature.bike.DaggerBikeComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.util.ToastUtils;

/**
 * 绑定车辆确认页
 */
public class BindConfirmActivity extends AppBaseActivity<BindConfirmPresenter> implements BindConfirmContract.View {

    /**
     * Extra key shared by actionStart, which writes it, and onInitActivity, which reads it; if the
     * two keys differed, bikeNo would arrive null.
     */
    private static final String BIKE_NO = "bike_no";

    /**
     * action start
     */
    public static void actionStart(Context context, String bike_no) {
        // The context is cast to Activity to start the screen, so passing a non-Activity context
        // throws ClassCastException.
        Intent intent = new Intent(context, BindConfirmActivity.class);
        intent.putExtra(BIKE_NO, bike_no);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_confirm;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into BikeModule and injects this activity's fields, including
        // mPresenter through BindConfirmActivity_MembersInjector.
        DaggerBikeComponent.builder()
                .appComponent(appComponent)
                .bikeModule(new BikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @BindView(R.id.tv_bike_no)
    TextView tvBikeNo;

    private String bikeNo;

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // bikeNo stays null when the extra is missing; the TextView then shows empty text and a
        // null number is sent on confirm.
        bikeNo = getIntent().getStringExtra(BIKE_NO);

        initView();
    }

    private void initView() {
        tvBikeNo.setText(bikeNo);
    }

    @OnClick({R.id.left_tv, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_sure:
                // The number sent is the one read from the Intent, not the text currently shown in
                // tvBikeNo.
                mPresenter.bindMoped(bikeNo);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindMopedSuccess() {
        ToastUtils.show(mContext, "车辆绑定成功！");
        // 跳转首页
        MainActivity.actionStart(mContext);
    }

    @Override
    public void bindMopedFailure(String errMsg) {
        // A null or empty server message falls back to the default failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "车辆绑定失败！" : errMsg);
    }
}
