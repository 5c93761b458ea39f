package com.fentelor.cabinet.feature.mine.maintain.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.adapter.FragmentAdapter;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoFragment;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmFragment;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池详情 of a room's battery: the battery info tab (page 0) and the fault alarm tab (page 1). The
 * tabs read the battery number from this activity and report the online state back to it.
 */
public class RoomBatteryDetailActivity extends AppBaseActivity<RoomBatteryDetailPresenter>
        implements RoomBatteryDetailContract.View, RadioGroup.OnCheckedChangeListener {

    private static final String BATTERY_NO = "batteryNo";

    @BindView(R.id.tv_battery_no)
    TextView mTvBatteryNo;
    @BindView(R.id.tv_online_state)
    TextView mTvOnlineState;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private String mBatteryNo;

    /**
     * The context is cast to Activity, so it must be one. batteryStatus (the room's code for its
     * battery) is not shown: no code of it is named anywhere.
     */
    public static void actionStart(Context context, String batteryNo, Integer batteryStatus) {
        Intent intent = new Intent(context, RoomBatteryDetailActivity.class);
        intent.putExtra(BATTERY_NO, batteryNo);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_battery_detail;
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
        // Read before the pager is set up, because the tabs ask for it when they start.
        mBatteryNo = getIntent().getStringExtra(BATTERY_NO);
        mTvBatteryNo.setText("电池编号：" + mBatteryNo);
        // The page order matches rb_01 and rb_02 in onCheckedChanged.
        mFragmentList.add(BatteryInfoFragment.newInstance());
        mFragmentList.add(FaultAlarmFragment.newInstance());
        mNoScrollViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList));
        rgType.check(R.id.rb_01);
        rgType.setOnCheckedChangeListener(this);
    }

    public String getBatteryNo() {
        return mBatteryNo;
    }

    /**
     * Called by the battery info tab with the battery's online status: 0 offline, else online.
     */
    public void setData(Integer onlineStatus) {
        boolean isOffline = onlineStatus == null || onlineStatus == 0;
        // 5 is the length of the "在线状态：" prefix.
        TextAndEditUtils.setSpannableString(mTvOnlineState,
                "在线状态：" + (isOffline ? "离线" : "在线"),
                5,
                getResources().getColor(isOffline ? R.color.gray_9 : R.color.default_cyan));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_01:
                mNoScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_02:
                mNoScrollViewPager.setCurrentItem(1);
                break;
        }
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }
}
