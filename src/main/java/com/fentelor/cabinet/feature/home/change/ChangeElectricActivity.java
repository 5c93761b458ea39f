/*
 * Drives a battery cabinet screen through one of three flows, swap (1), take (2) or return (3),
 * picked by the operation type in the launching intent. onInitActivity reads the intent extras and
 * registers with EventBus, then initView lays out the chosen mode and asks the presenter to start
 * the matching request. After that, progress arrives as ReceivePushBean events on the main thread,
 * and operateDeviceBack maps each push type and the current mode to a screen update or a result
 * dialog. Presenter failures only show a toast, and onDestroy dismisses open dialogs and
 * unregisters from EventBus.
 */
package com.fentelor.cabinet.feature.home.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.Config;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.ReceivePushBean;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.req.ScanCabinetReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.DaggerHomeComponent;
import com.fentelor.cabinet.feature.home.HomeModule;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：取电、还电、换电
 */
public class ChangeElectricActivity extends AppBaseActivity<ChangeElectricPresenter> implements ChangeElectricContract.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;//顶部标题
    @BindView(R.id.ll_change_title)// 换电状态顶部标题
            LinearLayout llChangeTitle;
    @BindView(R.id.tv_step_icon1)// 换电步骤1显示
            TextView tvStepIcon1;
    @BindView(R.id.tv_step_icon2)// 换电步骤2显示
            TextView tvStepIcon2;
    @BindView(R.id.tv_step_icon3)// 换电步骤3显示
            TextView tvStepIcon3;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_step_text01)// 换电步骤1文字
            TextView tvStepText01;
    @BindView(R.id.tv_step_text02)// 换电步骤2文字
            TextView tvStepText02;
    @BindView(R.id.tv_step_text03)// 换电步骤3文字
            TextView tvStepText03;

    @BindView(R.id.ll_take_title)
    LinearLayout llTakeTitle;// 取电状态顶部提示
    @BindView(R.id.rl_take_operation)
    RelativeLayout rlTakeOperation;// 取电操作区域
    @BindView(R.id.rl_change_operation)
    RelativeLayout rlChangeOperation;// 换电操作区域
    @BindView(R.id.tv_room_no)// 取电房间号显示
            TextView tvRoomNo;
    @BindView(R.id.tv_room_num)
            TextView tvRoomNum;
    @BindView(R.id.tv_operation_type)
    TextView tvOperationType;
    @BindView(R.id.tv_align_jack)
    TextView tvAlignJack;// 对齐仓门

    @BindView(R.id.iv_gif)
    ImageView ivGif; // 状态提示gif
    @BindView(R.id.tv_waiting_open)
    TextView tvWaitingOpen; // 状态提示文字

    private int operationType;// 操作类型 1 换电 2 取电 3 还电
    private BaseDialog takeOutDialog;//取出成功对话框
    private BaseDialog returnDialog;//还电成功对话框
    /**
     * Sent with the swap and take requests; it is 0 when the launching intent carries no such
     * extra.
     */
    private int isLowP;//是否是低电池仓
    /**
     * Read once from the intent and used by every request; it is null if the caller never put the
     * extra.
     */
    private String cabinetSnId;//柜机编号

    /**
     * Extra keys shared by both actionStart overloads and onInitActivity; a key changed in one
     * place but not the other makes onInitActivity fall back to its defaults.
     */
    private static final String CABINET_SN_ID = "cabinet_sn_id";
    private static final String IS_LOW_P = "is_low_p";
    private static final String OPERATION_TYPE = "operation_type";
    /**
     * Swap success dialog, kept in a field so onDestroy can dismiss it if it is still showing.
     */
    private BaseDialog changeDialog;


    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; with
     * this overload the screen reads isLowP as 0.
     */
    public static void actionStart(Context context, String cabinetSnId, int operationType) {
        Intent intent = new Intent(context, ChangeElectricActivity.class);
        intent.putExtra(CABINET_SN_ID, cabinetSnId);
        intent.putExtra(OPERATION_TYPE, operationType);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Same as the overload above but also passes isLowP, which the swap and take requests carry to
     * the presenter.
     */
    public static void actionStart(Context context, String cabinetSnId, int operationType, int isLowP) {
        Intent intent = new Intent(context, ChangeElectricActivity.class);
        intent.putExtra(CABINET_SN_ID, cabinetSnId);
        intent.putExtra(OPERATION_TYPE, operationType);
        intent.putExtra(IS_LOW_P, isLowP);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_electric;
    }

    /**
     * Builds the home component with this activity as the module's view and injects it; initView
     * calls mPresenter, so this injection must have run before onInitActivity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }


    /**
     * On Lollipop and later the content is drawn under a transparent status bar with dark icons
     * (the light-status-bar flag only takes effect from API 23); on KitKat only a translucent
     * status bar is available.
     */
    @Override
    protected void initImmersionBar() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A missing operation type defaults to 2, so a bare intent opens the take flow; a missing
        // low-battery flag defaults to 0.
        operationType = getIntent().getIntExtra(OPERATION_TYPE, 2);
        isLowP = getIntent().getIntExtra(IS_LOW_P, 0);
        cabinetSnId = getIntent().getStringExtra(CABINET_SN_ID);
        initView();
    }


    /**
     * 初始化页面显示
     */
    private void initView() {
        // Each case sets the title, chooses which header and operation panels are visible, shows
        // the waiting image, then sends one request: swap and take send ScanCabinetReq with
        // cabinetSnId and isLowP, while return sends CabinetNoReq with the cabinet id only. Any
        // other value keeps the inflated layout and sends nothing.
        switch (operationType) {
            case 1://换电
                titleBar.getCenterTv().setText("换电中");
                llTakeTitle.setVisibility(View.INVISIBLE);
                rlTakeOperation.setVisibility(View.INVISIBLE);
                llChangeTitle.setVisibility(View.VISIBLE);
                rlChangeOperation.setVisibility(View.INVISIBLE);
                tvWaitingOpen.setVisibility(View.VISIBLE);
                ivGif.setImageResource(R.mipmap.img_change_wait);
                mPresenter.changeBattery(new ScanCabinetReq(cabinetSnId, isLowP));
                break;
            case 2://取电
                titleBar.getCenterTv().setText("取电中");
                llTakeTitle.setVisibility(View.VISIBLE);
                rlTakeOperation.setVisibility(View.VISIBLE);
                llChangeTitle.setVisibility(View.INVISIBLE);
                rlChangeOperation.setVisibility(View.INVISIBLE);
                tvWaitingOpen.setVisibility(View.GONE);
                ivGif.setImageResource(R.mipmap.img_take_battery);
                mPresenter.lendBattery(new ScanCabinetReq(cabinetSnId, isLowP));
                break;
            case 3://还电
                titleBar.getCenterTv().setText("还电中");
                llTakeTitle.setVisibility(View.VISIBLE);
                // Cleared so no room number shows until a RETURN_BATTERY push fills it through
                // setReturnInfo.
                tvRoomNo.setText("");
                rlTakeOperation.setVisibility(View.INVISIBLE);
                llChangeTitle.setVisibility(View.INVISIBLE);
                rlChangeOperation.setVisibility(View.INVISIBLE);
                tvWaitingOpen.setVisibility(View.VISIBLE);
                ivGif.setImageResource(R.mipmap.img_change_wait);
                mPresenter.returnBattery(new CabinetNoReq(cabinetSnId));
                break;
        }
    }

    /**
     * 开仓、操作提示等
     *
     * @param doorId 仓门id
     */
    private void setTakeInfo(Integer doorId) {//取电开仓操作
        // The door id is joined by string concatenation, e.g. 5 gives "5号"; a null id would print
        // "null号".
        tvRoomNo.setText(doorId + "号");
        tvRoomNum.setText("仓门已开启");
        tvRoomNum.setTextSize(18);
        tvRoomNum.setTextColor(getResources().getColor(R.color.cyan_cffcff));
        ivGif.setImageResource(R.mipmap.img_take_battery);
    }

    /**
     * 换电界面操作步骤处理
     *
     * @param operationStep 1、3 等待柜门打开
     *                      2 仓门已开启，插入电池
     *                      4 仓门已开启，取走电池
     *                      5 换电完成
     * @param doorId        仓门id
     */
    private void setChangeInfo(int operationStep, Integer doorId) {
        // The step indicator is refreshed first so the three stage icons always match the panel
        // shown below. In the shown code the push handler calls this with 2 on RETURN_BATTERY, 3
        // on RETURN_BATTERY_FINISH, 4 on TAKE_BATTERY and 5 when the door reports the battery
        // taken.
        setChangeTitle(operationStep);
        switch (operationStep) {
            case 1:
            case 3:
                // Steps 1 and 3 hide the operation panel and show the waiting text, since no door
                // is open yet.
                rlChangeOperation.setVisibility(View.INVISIBLE);
                tvWaitingOpen.setVisibility(View.VISIBLE);
                tvWaitingOpen.setText("请等待柜门打开");
                ivGif.setImageResource(R.mipmap.img_change_wait);
                break;
            case 2:
                rlChangeOperation.setVisibility(View.VISIBLE);
                tvWaitingOpen.setVisibility(View.GONE);
                // For door 3 this reads "3号仓门已开启"; steps 3 and 5 pass a null door id and never
                // reach this text.
                tvRoomNum.setText(doorId + "号仓门已开启");
                tvOperationType.setText("插入");
                // The align-with-jack hint only matters when inserting, so step 4 hides it again.
                tvAlignJack.setVisibility(View.VISIBLE);
                ivGif.setImageResource(R.mipmap.img_return_battery);
                break;
            case 4:
                rlChangeOperation.setVisibility(View.VISIBLE);
                tvWaitingOpen.setVisibility(View.GONE);
                tvRoomNum.setText(doorId + "号仓门已开启");
                tvOperationType.setText("取走");
                tvAlignJack.setVisibility(View.GONE);
                ivGif.setImageResource(R.mipmap.img_take_battery);
                break;
            case 5:
                rlChangeOperation.setVisibility(View.INVISIBLE);
                tvWaitingOpen.setVisibility(View.VISIBLE);
                tvWaitingOpen.setText("换电完成");
                ivGif.setImageResource(R.mipmap.img_change_finish);
                break;
        }
    }

    /**
     * 换电步骤说明及显示
     *
     * @param operationStep 换电步骤
     */
    private void setChangeTitle(int operationStep) {
        // Maps the step to the active stage: steps 1 and 2 highlight stage one, 3 and 4 stage two,
        // and 5 stage three. Each stage reached turns its connecting line and label blue, and a
        // value outside 1..5 leaves the indicator unchanged.
        switch (operationStep) {
            case 1:
            case 2://初始状态
                tvStepIcon1.setBackgroundResource(R.drawable.bg_ring_66ffffff_oval_349ef1);
                tvStepIcon1.setTextColor(getResources().getColor(R.color.white));
                tvStepIcon2.setBackgroundResource(R.drawable.bg_ring_transparent_oval_white);
                tvStepIcon2.setTextColor(getResources().getColor(R.color.default_cyan));
                tvStepIcon3.setBackgroundResource(R.drawable.bg_ring_transparent_oval_white);
                tvStepIcon3.setTextColor(getResources().getColor(R.color.default_cyan));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.white));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.white));
                tvStepText01.setTextColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText02.setTextColor(getResources().getColor(R.color.white));
                tvStepText03.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
            case 4:
                tvStepIcon1.setBackgroundResource(R.drawable.bg_ring_transparent_oval_349ef1);
                tvStepIcon1.setTextColor(getResources().getColor(R.color.white));
                tvStepIcon2.setBackgroundResource(R.drawable.bg_ring_66ffffff_oval_349ef1);
                tvStepIcon2.setTextColor(getResources().getColor(R.color.white));
                tvStepIcon3.setBackgroundResource(R.drawable.bg_ring_transparent_oval_white);
                tvStepIcon3.setTextColor(getResources().getColor(R.color.default_cyan));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.blue_349EF1));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.white));
                tvStepText01.setTextColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText02.setTextColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText03.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5://换电完成
                tvStepIcon1.setBackgroundResource(R.drawable.bg_ring_transparent_oval_349ef1);
                tvStepIcon1.setTextColor(getResources().getColor(R.color.white));
                tvStepIcon2.setBackgroundResource(R.drawable.bg_ring_transparent_oval_349ef1);
                tvStepIcon2.setTextColor(getResources().getColor(R.color.white));
                tvStepIcon3.setBackgroundResource(R.drawable.bg_ring_66ffffff_oval_349ef1);
                tvStepIcon3.setTextColor(getResources().getColor(R.color.white));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.blue_349EF1));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText01.setTextColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText02.setTextColor(getResources().getColor(R.color.blue_349EF1));
                tvStepText03.setTextColor(getResources().getColor(R.color.blue_349EF1));
                break;
        }
    }

    /**
     * 开仓、操作提示等
     *
     * @param doorId 仓门id
     */
    private void setReturnInfo(Integer doorId) {
        // The return flow reuses the swap operation panel with the insert prompt instead of the
        // take panel, because initView hides the take panel in return mode.
        tvRoomNo.setText(doorId + "号");
        tvRoomNum.setText("仓门已开启");
        tvRoomNum.setTextSize(18);
        tvRoomNum.setTextColor(getResources().getColor(R.color.cyan_cffcff));
        tvOperationType.setText("插入");
        rlChangeOperation.setVisibility(View.VISIBLE);
        tvWaitingOpen.setVisibility(View.GONE);
        ivGif.setImageResource(R.mipmap.img_return_battery);
    }


    /**
     * 接收消息
     *
     * @param bean 接收消息结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operateDeviceBack(ReceivePushBean bean) {
        // A null event is ignored before any field is read.
        if (bean == null) {
            return;
        }
        switch (bean.getPushType()) {
            case Config.PushType.NO_PUT_IN_BATTERY:// 未放入电池
                // Battery insertion errors only concern return and swap, where the user inserts a
                // battery, so they are ignored in take mode.
                if (operationType == 3 || operationType == 1) {
                    ToastUtils.show(mContext, "未放入电池,请返回并重新操作");
                }
                break;
            case "22":// 放入的电池不匹配
                if (operationType == 3 || operationType == 1) {
                    ToastUtils.show(mContext, "放入的电池不匹配,请正确操作");
                }
                break;
            case Config.PushType.UNRECOGNIZED_BATTERY:// 无法识别电池
                if (operationType == 3 || operationType == 1) {
                    ToastUtils.show(mContext, "无法识别电池,请正确操作");
                }
                break;
            case Config.PushType.ROOM_OPEN_FAILURE:// 仓门开启失败
                // A door-open failure toasts in every mode, and the screen stays where it was.
                ToastUtils.show(mContext, "仓门开启失败,请稍后重试");
                break;
            // Both door-state variants mean the battery was taken: take mode shows its success
            // dialog, swap jumps to step 5 and shows the swap dialog, and return ignores the push.
            case Config.PushType.TAKE_BATTERY_UNCLOSE_ROOM_DOOR:
            case Config.PushType.TAKE_BATTERY_CLOSE_ROOM_DOOR:
                if (operationType == 2) {//取电
                    showTakeOutDialog();
                } else if (operationType == 1) {//换电,步骤5 换电完成
                    setChangeInfo(5, null);
                    showChangeDialog();
                }
                break;
            // Carries the opened door id: in return mode it fills the insert prompt, and in swap
            // it is step 2 (insert the old battery).
            case Config.PushType.RETURN_BATTERY:
                if (operationType == 3) {//还电
                    setReturnInfo(bean.getDoorId());
                } else if (operationType == 1) {//换电,步骤2 插入电池
                    setChangeInfo(2, bean.getDoorId());
                }
                break;
            // In take mode it shows the opened door; in swap it is step 4, taking the new battery
            // from the given door.
            case Config.PushType.TAKE_BATTERY:
                if (operationType == 2) {//取电
                    setTakeInfo(bean.getDoorId());
                } else if (operationType == 1) {//换电,步骤4 取走电池
                    setChangeInfo(4, bean.getDoorId());
                }
                break;
            // Ends the return flow with its dialog; in swap it moves to step 3, waiting for the
            // second door to open.
            case Config.PushType.RETURN_BATTERY_FINISH:
                if (operationType == 3) {//还电
                    showReturnDialog();
                } else if (operationType == 1) {//换电,步骤3
                    setChangeInfo(3, null);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 还电成功
     */
    private void showReturnDialog() {

        // A new dialog is built on every call and replaces the field, so onDestroy can only
        // dismiss the latest one. Back and outside touches are disabled, leaving the close button
        // as the only way out.
        returnDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        returnDialog.setCanceledOnTouchOutside(false);
        returnDialog.setCancelable(false);

        final TextView tvTitle = (TextView) returnDialog.findViewById(R.id.tv_title);
        tvTitle.setText("电池退还成功！");
        final TextView tvMsg = (TextView) returnDialog.findViewById(R.id.tv_msg);
        tvMsg.setText("");
        tvMsg.setVisibility(View.GONE);
        TextView tvClose = (TextView) returnDialog.findViewById(R.id.tv_close);
        tvClose.setText("关闭");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the return dialog also finishes this screen, going back to whatever
                // launched it.
                returnDialog.dismiss();
                finish();
            }
        });
        returnDialog.show();
        // The width is set after show so the dialog window spans the full screen width.
        WindowManager.LayoutParams params = returnDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        returnDialog.getWindow().setAttributes(params);
    }
    /**
     * 换电成功
     */
    public void showChangeDialog() {
        changeDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        changeDialog.setCanceledOnTouchOutside(false);
        changeDialog.setCancelable(false);

        final TextView tvTitle = (TextView) changeDialog.findViewById(R.id.tv_title);
        tvTitle.setText("换电成功！");
        final TextView tvMsg = (TextView) changeDialog.findViewById(R.id.tv_msg);
        tvMsg.setText("");
        tvMsg.setVisibility(View.GONE);
        TextView tvClose = (TextView) changeDialog.findViewById(R.id.tv_close);
        tvClose.setText("返回首页");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDialog.dismiss();
                // Opens MainActivity without calling finish here, unlike the return dialog.
                MainActivity.actionStart(mContext);
            }
        });
        changeDialog.show();
        WindowManager.LayoutParams params = changeDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        changeDialog.getWindow().setAttributes(params);
    }

    /**
     * 取电成功
     */
    public void showTakeOutDialog() {
        // Built the same way as the other two dialogs; only the title and button text differ.
        takeOutDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        takeOutDialog.setCanceledOnTouchOutside(false);
        takeOutDialog.setCancelable(false);

        final TextView tvTitle = (TextView) takeOutDialog.findViewById(R.id.tv_title);
        tvTitle.setText("电池取出成功！");
        final TextView tvMsg = (TextView) takeOutDialog.findViewById(R.id.tv_msg);
        tvMsg.setText("");
        tvMsg.setVisibility(View.GONE);
        TextView tvClose = (TextView) takeOutDialog.findViewById(R.id.tv_close);
        tvClose.setText("返回首页");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeOutDialog.dismiss();
                // Same as the swap dialog: it returns to the main screen and leaves this activity
                // unfinished.
                MainActivity.actionStart(mContext);
            }
        });
        takeOutDialog.show();
        WindowManager.LayoutParams params = takeOutDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        takeOutDialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, because a dialog still showing when its
        // activity is destroyed leaks its window.
        if (takeOutDialog != null && takeOutDialog.isShowing()) takeOutDialog.dismiss();
        if (returnDialog != null && returnDialog.isShowing()) returnDialog.dismiss();
        if (changeDialog != null && changeDialog.isShowing()) changeDialog.dismiss();
        super.onDestroy();
        // Unregistering stops push events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_customer_service, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title bar's left button only finishes the screen and sends nothing to the
            // cabinet.
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_customer_service:
                CustomerServiceActivity.actionStart(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Request success needs no UI change here, because every visible progress step comes from push
     * events.
     */
    @Override
    public void lendBatterySuccess() {

    }

    @Override
    public void lendBatteryFailure(String msg) {
        // A null or empty message falls back to the default take-failure text.
        ToastUtils.show(mContext,TextUtils.isEmpty(msg)?"取电失败，请重试或联系客服":msg);
    }

    @Override
    public void changeBatterySuccess() {

    }

    @Override
    public void changeBatteryFailure(String msg) {
        // The same fallback rule as lendBatteryFailure, with the swap-failure text.
        ToastUtils.show(mContext,TextUtils.isEmpty(msg)?"换电失败，请重试或联系客服":msg);
    }

    @Override
    public void returnBatterySuccess() {

    }

    @Override
    public void returnBatteryFailure(String msg) {
        // The same fallback rule again, with the return-failure text.
        ToastUtils.show(mContext,TextUtils.isEmpty(msg)?"还电失败，请重试或联系客服":msg);
    }


}
