/*
 * Shows the rooms of one cabinet for maintenance and lets the user open one or all doors, bind a
 * battery to a phone number, and set or clear a room fault. A caller starts it through
 * actionStart, passing the cabinet id, mSnId, cabinet number and online status as Intent extras.
 * onInitActivity reads these extras, builds the list and asks the presenter for the rooms. A row
 * tap stores that room in mSelectBean and opens a popup or dialog, whose confirm buttons send
 * requests through the presenter. The presenter answers through the contract callbacks at the end,
 * which refill the list or show a toast.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.RoomDetailBean;
import com.fentelor.cabinet.data.req.BindBatteryReq;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.RoomListAdapter;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.GridRadioGroup;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.OtherOperatorSelectPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 仓房详情页
 */
public class RoomDetailActivity extends AppBaseActivity<RoomDetailPresenter> implements RoomDetailContract.View {
    @BindView(R.id.tv_cabinet_no)
    TextView mTvCabinetNo;
    @BindView(R.id.tv_equipment_status)
    TextView mTvEquipmentStatus;
    @BindView(R.id.tv_one_key_open)
    TextView mTvOneKeyOpen;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;


    /**
     * Extra keys shared by actionStart, which writes them, and onInitActivity, which reads them,
     * so both sides must use the same key for each value.
     */
    private static final String CABINET_ID = "cabinetId";
    private static final String SN_ID = "snId";
    private static final String CABINET_NO = "cabinetNo";
    private static final String ONLINE_STATUS = "onlineStatus";

    private RoomListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter in initData; cabinListSuccess refills this same object
     * instead of assigning a new one.
     */
    private List<RoomDetailBean> mList = new ArrayList<>();
    /**
     * Each dialog is built on first use and then reused; its show method sets its texts and
     * listeners again on every showing.
     */
    private BaseDialog mOneKeyOpenDialog, mBatteryQuestionDialog, mOpenReasonDialog, mFaultDescDialog, mBindBatteryDialog;
    private OtherOperatorSelectPopup mOperatorSelectPopup;
    /**
     * Room of the last tapped row. The popup actions and the fault and bind dialogs read it when
     * confirmed, not when opened.
     */
    private RoomDetailBean mSelectBean;
    private Long mCabinetId;
    private String mSnId;
    private String mCabinetNo;
    private Integer mOnlineStatus;

    /**
     * Casts context to Activity, so callers must pass an Activity or a ClassCastException is
     * thrown.
     */
    public static void actionStart(Context context, Long cabinetId, String snId, String cabinetNo, Integer onlineStatus) {
        Intent intent = new Intent(context, RoomDetailActivity.class);
        intent.putExtra(CABINET_ID, cabinetId);
        intent.putExtra(SN_ID, snId);
        intent.putExtra(CABINET_NO, cabinetNo);
        intent.putExtra(ONLINE_STATUS, onlineStatus);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_detail;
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
    protected void initImmersionBar() {
        // On Lollipop and newer the status bar is made transparent, with the layout drawn beneath
        // it and dark icons requested. The light-bar flag only takes effect from Marshmallow.
        // KitKat gets a translucent bar, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Missing extras fall back to 0, and an online status of 0 is shown as offline.
        mCabinetId = getIntent().getLongExtra(CABINET_ID, 0L);
        mSnId = getIntent().getStringExtra(SN_ID);
        mCabinetNo = getIntent().getStringExtra(CABINET_NO);
        mOnlineStatus = getIntent().getIntExtra(ONLINE_STATUS, 0);
        // initData must run before initListener, because initListener attaches its click listener
        // to the adapter that initData creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        // Created once here; initListener sets its click handler, which acts on mSelectBean.
        mOperatorSelectPopup = new OtherOperatorSelectPopup(mContext);
    }

    private void initData() {
        mTvCabinetNo.setText(mCabinetNo);
        // Only status 1 counts as online; any other value, such as 0 or 2, shows 离线.
        mTvEquipmentStatus.setText("设备状态：" + (mOnlineStatus == 1 ? "在线" : "离线"));
        mAdapter = new RoomListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // First load; the result arrives in cabinListSuccess or cabinListFailure.
        mPresenter.cabinList(mCabinetId);
    }

    private void initListener() {
        //列表点击
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                // Stored before the switch so that later popup and dialog actions act on this row.
                mSelectBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.item_tv_other_operation://其他操作
                        // A disabled (faulty) room offers 解除故障 instead of 设置故障.
                        mOperatorSelectPopup.setIsEnable(mSelectBean.getDisableStatus() == 0);
                        mOperatorSelectPopup.showPopupWindow();
                        break;
                    case R.id.item_iv_battery_question://电池状态
                        showBatteryQuestionDialog(mSelectBean.getCabinStatus());
                        break;
                    case R.id.item_tv_battery_no://电池详情
                        RoomBatteryDetailActivity.actionStart(mContext, mSelectBean.getBatteryNo(), mSelectBean.getBatteryStatus());
                        break;
                    case R.id.item_tv_open_room://单个仓门开门
                        showOpenReasonDialog(mSelectBean.getDoorId());
                        break;
                    default:
                        break;
                }
            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Both list callbacks turn the spinner off again.
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.cabinList(mCabinetId);
        });
        //其他操作弹窗，点击
        mOperatorSelectPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String item, int position) {
                // Items are matched by their displayed labels, so these strings must equal the
                // popup's texts; any other item does nothing.
                switch (item) {
                    case "绑定电池":
                        showBindBatteryDialog();
                        break;
                    case "设置故障":
                        showFaultDescDialog();
                        break;
                    case "解除故障":
                        // Clearing a fault needs no dialog and goes straight to the presenter for
                        // the selected room's door.
                        mPresenter.enableDoor(new ControlOrderReq(mSnId, mSelectBean.getDoorId(), "解除故障"));
                        break;
                }
            }
        });
    }

    //一键开仓弹窗
    private void showOneKeyOpenDialog() {
        // The listeners set below replace those from earlier showings, so a reused dialog sends
        // one request per confirm.
        if (mOneKeyOpenDialog == null) {
            mOneKeyOpenDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        mOneKeyOpenDialog.setCanceledOnTouchOutside(false);
        // The back key closes it, while touches outside do not.
        mOneKeyOpenDialog.setCancelable(true);
        TextView tvTitle = mOneKeyOpenDialog.findViewById(R.id.tv_title);
        TextView tvContent = mOneKeyOpenDialog.findViewById(R.id.tv_content);
        TextView tvLeft = mOneKeyOpenDialog.findViewById(R.id.tv_left);
        TextView tvRight = mOneKeyOpenDialog.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        tvContent.setText("是否确认要打开全部仓门？");
        // Here the left button confirms and the right one cancels, the reverse of the open-reason
        // and edit dialogs.
        tvLeft.setText("确认");
        tvRight.setText("取消");
        tvLeft.setOnClickListener(v -> {
            mOneKeyOpenDialog.dismiss();
            // Unlike the single-door request, no door id is passed.
            mPresenter.openAllDoors(new ControlOrderReq(mSnId, ""));
        });
        tvRight.setOnClickListener(v -> mOneKeyOpenDialog.dismiss());
        mOneKeyOpenDialog.show();
        // The width is widened to match the parent after show() on every showing.
        WindowManager.LayoutParams lp = mOneKeyOpenDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mOneKeyOpenDialog.getWindow().setAttributes(lp);
    }


    //电池状态弹窗
    private void showBatteryQuestionDialog(Integer cabinStatus) {
        if (mBatteryQuestionDialog == null) {
            mBatteryQuestionDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        mBatteryQuestionDialog.setCanceledOnTouchOutside(false);
        mBatteryQuestionDialog.setCancelable(true);
        TextView tvTitle = mBatteryQuestionDialog.findViewById(R.id.tv_title);
        TextView tvContent = mBatteryQuestionDialog.findViewById(R.id.tv_content);
        TextView tvLeft = mBatteryQuestionDialog.findViewById(R.id.tv_left);
        View viewLine = mBatteryQuestionDialog.findViewById(R.id.view_vertical_line);
        TextView tvRight = mBatteryQuestionDialog.findViewById(R.id.tv_right);
        tvTitle.setText("仓位信息");
        // Cleared first because the dialog is reused. Statuses 3 and 4, and values outside 0–5,
        // set no text and would otherwise keep the previous room's text. A null status throws on
        // unboxing in the switch.
        tvContent.setText("");
        switch (cabinStatus) {
            case 0:
                tvContent.setText("无电池");
                break;
            case 1:
                tvContent.setText("电池正在充电");
                break;
            case 2:
                tvContent.setText("停止充电原因：已充满");
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                tvContent.setText("异常");
                break;
        }
        // Only one button remains, labelled 确定, and it just closes the dialog.
        viewLine.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvLeft.setText("确定");
        tvLeft.setOnClickListener(v -> mBatteryQuestionDialog.dismiss());
        mBatteryQuestionDialog.show();
        WindowManager.LayoutParams lp = mBatteryQuestionDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mBatteryQuestionDialog.getWindow().setAttributes(lp);
    }

    //开仓原因弹窗
    private void showOpenReasonDialog(Integer doorId) {
        if (mOpenReasonDialog == null) {
            mOpenReasonDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_open_reason);
        }
        mOpenReasonDialog.setCanceledOnTouchOutside(false);
        mOpenReasonDialog.setCancelable(true);
        // A fresh request is created for each showing and bound to this door. Its description is
        // the reason still checked from the last showing, if any, until the selection changes.
        ControlOrderReq openDoorReq = new ControlOrderReq(mSnId, doorId, "");
        TextView tvTitle = mOpenReasonDialog.findViewById(R.id.tv_title);
        GridRadioGroup grgContent = mOpenReasonDialog.findViewById(R.id.grg_content);
        RadioButton checked = mOpenReasonDialog.findViewById(grgContent.getCheckedRadioButtonId());
        if (checked != null) {
            openDoorReq.setDescription(checked.getText().toString());
        }
        TextView tvLeft = mOpenReasonDialog.findViewById(R.id.tv_left);
        TextView tvRight = mOpenReasonDialog.findViewById(R.id.tv_right);
        // Replaced on every showing, so only the request built for the current door receives the
        // selection.
        grgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                RadioButton radioButton = mOpenReasonDialog.findViewById(radioButtonId);
                openDoorReq.setDescription(radioButton.getText().toString());
            }
        });
        tvLeft.setOnClickListener(v -> mOpenReasonDialog.dismiss());
        // Right confirms here. The request carries the selected reason, or an empty description if
        // no reason has ever been checked.
        tvRight.setOnClickListener(v -> {
            mOpenReasonDialog.dismiss();
            mPresenter.openDoor(openDoorReq);
        });
        mOpenReasonDialog.show();
        WindowManager.LayoutParams lp = mOpenReasonDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mOpenReasonDialog.getWindow().setAttributes(lp);
    }

    //设置故障弹窗
    private void showFaultDescDialog() {
        if (mFaultDescDialog == null) {
            mFaultDescDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_edit);
        }
        mFaultDescDialog.setCanceledOnTouchOutside(false);
        mFaultDescDialog.setCancelable(true);
        TextView tvTitle = mFaultDescDialog.findViewById(R.id.tv_title);
        // Because the dialog is reused, this field keeps the text typed at the last showing.
        EditText etContent = mFaultDescDialog.findViewById(R.id.et_content);
        TextView tvLeft = mFaultDescDialog.findViewById(R.id.tv_left);
        TextView tvRight = mFaultDescDialog.findViewById(R.id.tv_right);
        tvTitle.setText("故障描述");
        etContent.setMinLines(5);
        tvLeft.setOnClickListener(v -> mFaultDescDialog.dismiss());
        tvRight.setOnClickListener(v -> {
            mFaultDescDialog.dismiss();
            // The door comes from mSelectBean at confirm time, and an empty description is sent
            // unchanged.
            mPresenter.disableDoor(new ControlOrderReq(mSnId, mSelectBean.getDoorId(), etContent.getText() == null ? "" : etContent.getText().toString()));
        });
        mFaultDescDialog.show();
        WindowManager.LayoutParams lp = mFaultDescDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mFaultDescDialog.getWindow().setAttributes(lp);
    }

    //绑定电池弹窗
    private void showBindBatteryDialog() {
        if (mBindBatteryDialog == null) {
            mBindBatteryDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_edit);
        }
        mBindBatteryDialog.setCanceledOnTouchOutside(false);
        mBindBatteryDialog.setCancelable(true);
        TextView tvTitle = mBindBatteryDialog.findViewById(R.id.tv_title);
        EditText etContent = mBindBatteryDialog.findViewById(R.id.et_content);
        TextView tvLeft = mBindBatteryDialog.findViewById(R.id.tv_left);
        TextView tvRight = mBindBatteryDialog.findViewById(R.id.tv_right);
        // Uses the same layout as the fault dialog but is a separate instance, so the phone
        // settings below do not carry over to that dialog.
        tvTitle.setText("手机号码");
        etContent.setHint("请输入手机号");
        etContent.setMinLines(1);
        etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        // The filter caps input at 11 characters, and the confirm check below requires exactly 11.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvLeft.setOnClickListener(v -> mBindBatteryDialog.dismiss());
        tvRight.setOnClickListener(v -> {
            // For example, a 10-character entry fails the length test: a toast is shown and the
            // dialog stays open. Only an 11-character entry dismisses the dialog and is sent.
            if (TextUtils.isEmpty(etContent.getText()) || etContent.getText().toString().length() != 11) {
                ToastUtils.show(mContext, "请正确输入手机号");
                return;
            }
            mBindBatteryDialog.dismiss();
            // Pairs the typed phone number with the selected room's battery number.
            mPresenter.bindMopedOrBattery(new BindBatteryReq(etContent.getText().toString(), mSelectBean.getBatteryNo()));
        });
        mBindBatteryDialog.show();
        WindowManager.LayoutParams lp = mBindBatteryDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mBindBatteryDialog.getWindow().setAttributes(lp);
    }


    @OnClick({R.id.left_tv, R.id.tv_one_key_open, R.id.iv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_refresh:
                // Reloads without showing the swipe spinner; the list callbacks still clear it.
                mPresenter.cabinList(mCabinetId);
                break;
            case R.id.tv_one_key_open:
                showOneKeyOpenDialog();
                break;
        }
    }

    /*******************************接口回调****************************************/

    @Override
    public void cabinListSuccess(List<RoomDetailBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty result shows the empty state. mList keeps its old rows, but the list is
        // hidden.
        if (list != null && list.size() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // Refilled in place, after which the adapter is told that the whole data set changed.
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "暂无仓位信息");
        }
    }

    @Override
    public void cabinListFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        // Uses the presenter's message if it is non-empty, else a fixed fallback; every failure
        // toast below follows the same pattern.
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到仓位信息" : msg);
    }

    @Override
    public void openDoorSuccess() {
        // None of the success callbacks reloads the list, so a changed door or fault state appears
        // only after a refresh.
        ToastUtils.show(mContext, "打开仓门成功");
    }

    @Override
    public void openDoorFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "打开仓门失败" : msg);
    }

    @Override
    public void openAllDoorsSuccess() {
        ToastUtils.show(mContext, "一键开仓成功");
    }

    @Override
    public void openAllDoorsFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "一键开仓失败" : msg);
    }

    @Override
    public void bindMopedOrBatterySuccess() {
        ToastUtils.show(mContext, "绑定电池成功");
    }

    @Override
    public void bindMopedOrBatteryFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "绑定电池失败" : msg);
    }

    @Override
    public void disableDoorSuccess() {
        ToastUtils.show(mContext, "设置故障成功");
    }

    @Override
    public void disableDoorFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "设置故障失败" : msg);
    }

    @Override
    public void enableDoorSuccess() {
        ToastUtils.show(mContext, "解除故障成功");
    }

    @Override
    public void enableDoorFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "解除故障失败" : msg);
    }
}
