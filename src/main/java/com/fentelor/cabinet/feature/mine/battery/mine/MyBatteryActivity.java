package com.fentelor.cabinet.feature.mine.battery.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;

/**
 * 我的电池: the battery the user holds and the package in force. The map button shows the battery
 * on the map.
 */
public class MyBatteryActivity extends AppBaseActivity<MyBatteryPresenter> implements MyBatteryContract.View {

    @BindView(R.id.tv_battery_id)
    TextView mTvBatteryId;
    @BindView(R.id.ll_battery_info)
    LinearLayout mLlBatteryInfo;
    @BindView(R.id.tv_battery_model)
    TextView mTvBatteryModel;
    @BindView(R.id.tv_online_state)
    TextView mTvOnlineState;
    @BindView(R.id.tv_battery_percent)
    TextView mTvBatteryPercent;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.tv_package_name)
    TextView mTvPackageName;
    @BindView(R.id.tv_package_expire)
    TextView mTvPackageExpire;

    /**
     * Null until myBattery answers with a battery; the map button needs it.
     */
    private BatteryBean mBatteryBean;

    /**
     * The context is cast to Activity, so it must be one.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyBatteryActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_battery;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mPresenter.myBattery();
        if (SPUtils.getUserInfo() != null) {
            mPresenter.userCurrentPackage(SPUtils.getUserInfo().getId());
        }
    }

    @OnClick({R.id.left_tv, R.id.tv_battery_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_battery_map:
                if (mBatteryBean != null) {
                    MyBatteryMapActivity.actionStart(mContext, mBatteryBean);
                } else {
                    ToastUtils.show(mContext, "未获取电池信息");
                }
                break;
        }
    }

    @Override
    public void myBatterySuccess(BatteryBean batteryBean) {
        mBatteryBean = batteryBean;
        if (batteryBean == null) {
            mTvBatteryId.setText("暂无绑定电池");
            mLlBatteryInfo.setVisibility(View.GONE);
            return;
        }
        mLlBatteryInfo.setVisibility(View.VISIBLE);
        mTvBatteryId.setText("电池ID:" + batteryBean.getBatteryNo());
        mTvBatteryModel.setText("电池型号：" + batteryBean.getStandardVoltage().intValue() + "V/"
                + batteryBean.getStandardCapacity().intValue() + "Ah");
        // 5 is the length of the "在线状态：" prefix. Status 0 is offline (gray), any other online.
        TextAndEditUtils.setSpannableString(mTvOnlineState,
                "在线状态：" + (batteryBean.getOnlineStatus() == 0 ? "离线" : "在线"),
                5,
                getResources().getColor(batteryBean.getOnlineStatus() == 0 ? R.color.gray_9 : R.color.default_cyan));
        mTvBatteryPercent.setText("电池电量：" + batteryBean.getSoc() + "%");
        mTvUpdateTime.setText("位置更新时间：" + batteryBean.getUpdateTime());
    }

    @Override
    public void myBatteryFailure(String message) {
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未获取电池信息" : message);
    }

    @Override
    public void userCurrentPackageSuccess(PackageBean packageBean) {
        if (packageBean == null) {
            mTvPackageName.setText("当前无有效套餐");
            mTvPackageExpire.setVisibility(View.GONE);
            return;
        }
        mTvPackageName.setText("当前套餐：" + packageBean.getPackageName());
        mTvPackageExpire.setVisibility(View.VISIBLE);
        mTvPackageExpire.setText("到期时间：" + packageBean.getUserExpireTime());
    }

    @Override
    public void userCurrentPackageFailure(String message) {
        mTvPackageName.setText("当前无有效套餐");
        mTvPackageExpire.setVisibility(View.GONE);
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未获取到套餐信息" : message);
    }
}
