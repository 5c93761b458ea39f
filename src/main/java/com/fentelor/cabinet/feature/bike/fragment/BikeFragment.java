/*
 * Shows either the user's bound bike or an add panel, and sends bike actions to the presenter.
 * Each onResumeLoad asks for the bound bike; getBindMopedDetailSuccess stores the bean and its id
 * and switches panels, with null meaning no bike. The add view checks camera permission and opens
 * ScanActivity, whose result returns in onActivityResult and opens BindConfirmActivity with the
 * scanned text. Unbind uses the stored id, and start, close and battery-lock actions use the
 * stored bean's hwid; each is skipped while nothing is stored. Every result is reported as a
 * toast.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bike.bean.MopedBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.BikeModule;
import com.fentelor.cabinet.feature.bike.DaggerBikeComponent;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmActivity;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;

/**
 * 车辆首页
 */
public class BikeFragment extends AppBaseFragment<BikePresenter> implements BikeContract.View {

    private static final String TAG = "BikeFragment";

    public static BikeFragment newInstance() {
        return new BikeFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into BikeModule and injects its fields, including mPresenter
        // through BikeFragment_MembersInjector.
        DaggerBikeComponent.builder()
                .appComponent(appComponent)
                .bikeModule(new BikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bike;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 页面可见时加载绑定的车辆
    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        // The detail is requested on each onResumeLoad rather than once in onInitFragment, so the
        // panels are re-read from the presenter every time this runs.
        mPresenter.getBindMopedDetail();
    }

    // 扫到的车辆编号去确认绑定
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled scan or another request
        // opens nothing; a missing QR_RESULT extra reaches BindConfirmActivity as null.
        if (requestCode == ScanActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            BindConfirmActivity.actionStart(mContext, data.getStringExtra(ScanActivity.QR_RESULT));
        }
    }

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.cl_add)
    ConstraintLayout clAdd;
    @BindView(R.id.sv_bound)
    ScrollView svBound;
    @BindView(R.id.cl_bound)
    ConstraintLayout clBound;

    /**
     * Bike from the last successful detail load; null means no bike, which makes the start, close
     * and open clicks do nothing.
     */
    private MopedBean mBean;
    /**
     * Id of mBean kept for unbind; it is set and cleared together with mBean in
     * getBindMopedDetailSuccess.
     */
    private Long mopedId;

    @OnClick({R.id.right_tv, R.id.view_vehicle_add, R.id.tv_start,R.id.tv_close,R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv://解除绑定
                // Unbind is skipped while no bike is stored, the same state in which rightTv is
                // hidden.
                if (mopedId != null) {
                    mPresenter.unBindMoped(mopedId);
                }
                break;
            case R.id.view_vehicle_add://绑定新车辆
                // The scan screen is started only from inside PermissionUtils' callback, not
                // directly from the click.
                PermissionUtils.checkCameraPermission(mContext,()->{
                    ScanActivity.actionStart(mContext,getString(R.string.bind_bike),this,true);
                });
                break;
            case R.id.tv_start://车辆启动
                if (mBean != null) {
                    mPresenter.startMoped(mBean.getHwid());
                }
                break;
            case R.id.tv_close:
                if (mBean != null) {
                    mPresenter.closeMoped(mBean.getHwid());
                }
                break;
            case R.id.tv_open:
                if (mBean != null) {
                    mPresenter.openBatteryLock(mBean.getHwid());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void unBindMopedSuccess() {
        // Show a toast, then reset the panels and the stored mBean and mopedId to the unbound state.
        ToastUtils.show(mContext, "解绑成功！");
        getBindMopedDetailSuccess(null);
    }

    @Override
    public void unBindMopedFailure(String errMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "解绑失败！" : errMsg);
    }

    @Override
    public void getBindMopedDetailSuccess(MopedBean mBean) {
        // The parameter shadows the field of the same name, so this.mBean is needed to store it.
        if (mBean != null) { // 已绑定车辆
            this.mBean = mBean;
            mopedId = mBean.getId();
            // rightTv serves as the unbind action; its text and color are set here because this is
            // the only branch that makes it visible.
            rightTv.setText(getString(R.string.unbind_bike));
            rightTv.setTextColor(getResources().getColor(R.color.blue_349EF1));
            rightTv.setVisibility(View.VISIBLE);
            clAdd.setVisibility(View.GONE);
            svBound.setVisibility(View.VISIBLE);
            clBound.setVisibility(View.VISIBLE);
        } else {
            // The null branch clears the stored bean and id, hides the unbind action, shows the
            // add panel and hides both bound panels.
            this.mBean = null;
            mopedId = null;
            rightTv.setVisibility(View.GONE);
            clAdd.setVisibility(View.VISIBLE);
            svBound.setVisibility(View.GONE);
            clBound.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBindMopedDetailFailure(String errMsg) {
        // A failed load leaves the panels and the stored bike exactly as they were.
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "获取绑定车辆信息失败！" : errMsg);
    }

    @Override
    public void startMopedSuccess() {
        ToastUtils.show(mContext, "车辆启动成功！");
    }

    @Override
    public void startMopedFailure(String errMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "车辆启动失败！" : errMsg);
    }

    @Override
    public void closeMopedSuccess() {
        ToastUtils.show(mContext, "车辆关闭成功！");
    }

    @Override
    public void closeMopedFailure(String errMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "车辆关闭失败！" : errMsg);
    }

    @Override
    public void openBatteryLockSuccess() {
        ToastUtils.show(mContext, "打开电池仓锁成功！");
    }

    @Override
    public void openBatteryLockFailure(String errMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errMsg) ? "打开电池仓锁失败！" : errMsg);
    }

    private void initView() {

    }
}
