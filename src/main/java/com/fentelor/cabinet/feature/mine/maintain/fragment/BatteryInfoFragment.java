/*
 * Shows one battery's details and a grid of its per-cell voltages, inside
 * RoomBatteryDetailActivity. On init it reads the battery number from the host activity and fires
 * the two presenter requests. The presenter then calls back into the success and failure methods,
 * which fill the labelled text views or refresh the grid adapter. The adapter is built over mList,
 * so every refresh changes that list in place and then notifies the adapter.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CellVoltageBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.RoomBatteryAdapter;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.CustomTextView;
import com.fentelor.cabinet.widget.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BatteryInfoFragment extends AppBaseFragment<BatteryInfoPresenter> implements BatteryInfoContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ctv_type)
    CustomTextView mCtvType;
    @BindView(R.id.ctv_door_num)
    CustomTextView mCtvDoorNum;
    @BindView(R.id.ctv_soc)
    CustomTextView mCtSoc;
    @BindView(R.id.ctv_battery_capacity)
    CustomTextView mCtvBatteryCapacity;
    @BindView(R.id.ctv_cell_temp)
    CustomTextView mCtvCellTemp;
    @BindView(R.id.ctv_real_vol)
    CustomTextView mCtvRealVol;
    @BindView(R.id.ctv_surplus_capacity)
    CustomTextView mCtvSurplusCapacity;
    @BindView(R.id.ctv_charging_current)
    CustomTextView mCtvChargingCurrent;
    @BindView(R.id.ctv_charging_time)
    CustomTextView mCtvChargingTime;
    @BindView(R.id.ctv_cycle_num)
    CustomTextView mCtvCycleNum;
    @BindView(R.id.ctv_rent_time)
    CustomTextView mCtvRentTime;

    private RoomBatteryAdapter mAdapter;
    /**
     * The adapter holds this same list instance. Replacing the field with a new list would leave
     * the grid showing stale data.
     */
    private List<CellVoltageBean> mList = new ArrayList<>();
    private String mBatteryNo;

    private BatteryBean mBatteryBean;

    public static BatteryInfoFragment newInstance() {
        return new BatteryInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_battery_info;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitFragment(Bundle onSavedInstanceState) {
        // The views and adapter are set up before the requests are made, so that a fast response
        // never finds mAdapter or the grid still unset.
        initView();
        initData();
    }

    private void initView() {
        // Four columns, with matching spacing of the dimen_dp_15 size passed to the decoration.
        // The final true argument asks that decoration for edge spacing as well.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration spacesItemDecoration = new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.dimen_dp_15), true);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mAdapter = new RoomBatteryAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void initData() {
        // Casts the host, so this fragment only works inside RoomBatteryDetailActivity. Any other
        // host throws ClassCastException here, and the battery number is passed on as-is even if
        // null.
        mBatteryNo = getHostActivity().getBatteryNo();
        // The two requests are independent, and their callbacks may arrive in either order.
        mPresenter.batteryDetail(mBatteryNo);
        mPresenter.batteryCellVoltageList(mBatteryNo);
    }

    private void setData(BatteryBean batteryBean) {
        mBatteryBean = batteryBean;
        // A null bean leaves every label unchanged, and no message is shown for it.
        if (batteryBean != null) {
            // Passes the online status up so that the host activity can show it outside this
            // fragment.
            getHostActivity().setData(batteryBean.getOnlineStatus());
            mCtvType.setText("型号：", batteryBean.getModelName());
            mCtvDoorNum.setText("仓门号：", String.valueOf(batteryBean.getDoorId()));
            // Each value is concatenated with its unit. For example, an SOC of 85 becomes "85%"
            // after the label.
            mCtSoc.setText("SOC：", batteryBean.getSoc() + "%");
            mCtvBatteryCapacity.setText("电池容量：", batteryBean.getSoh() + "%");
            mCtvCellTemp.setText("电芯温度：", batteryBean.getCellTemperature() + "℃");
            mCtvRealVol.setText("实时电压：", batteryBean.getBatteryVoltage() + "V");
            mCtvSurplusCapacity.setText("剩余容量：", batteryBean.getSyla() + "Ah");
            mCtvChargingCurrent.setText("充电电流：", batteryBean.getBatteryChargeCurrent() + "A");
            mCtvChargingTime.setText("充电时间：", batteryBean.getChargeMinutes() + "分钟");
            mCtvCycleNum.setText("循环次数：", String.valueOf(batteryBean.getBxhc()));
            mCtvRentTime.setText("租用次数：", String.valueOf(batteryBean.getLendTimes()));
        }
    }

    private RoomBatteryDetailActivity getHostActivity() {
        return (RoomBatteryDetailActivity) getActivity();
    }

    @Override
    public void batteryDetailSuccess(BatteryBean bean) {
        setData(bean);
    }

    @Override
    public void batteryDetailFailure(String msg) {
        // An empty or null server message falls back to a fixed retry prompt.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "电池信息获取失败，请重试" : msg);
    }

    @Override
    public void batteryCellVoltageListSuccess(List<CellVoltageBean> list) {
        // An empty list just clears the grid. Only a null list also shows the "empty" toast.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
        } else {
            mList.clear();
            ToastUtils.show(mContext, "电池单芯电压信息获取为空");
        }
        // Guards the case where the adapter does not yet exist, in which the list is filled and
        // shown once the adapter is attached to it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void batteryCellVoltageListFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "电池单芯电压信息获取失败，请重试" : msg);
    }
}
