/*
 * Shows one cabinet's state after a scan and launches the battery operation that the server
 * offers. The cabinet number arrives as an intent extra, and each onResume with a non-empty number
 * sends it through the presenter, which answers with scanCabinetSuccess or scanCabinetFailure.
 * setData turns a response into shared screen state (cabinet SN id, operation type, emergency
 * flag, max SOC) and fills the labels, battery slots and submit button. The submit click reads
 * that state later. It only proceeds once a response has set mCabinetSnId, and emergency
 * operations go through a confirmation dialog first.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.ChangeAbleBatteryBean;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.resp.ScanCabinetResp;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.DaggerHomeComponent;
import com.fentelor.cabinet.feature.home.HomeModule;
import com.fentelor.cabinet.feature.home.change.ChangeElectricActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.battery.BatteryUtils;
import com.fentelor.cabinet.widget.BaseDialog;

import java.util.List;

/**
 * Screen shown after a cabinet is scanned. It loads the cabinet state on every resume and starts a
 * take, a swap or a return from the submit button.
 */
public class ScanCabinetActivity extends AppBaseActivity<ScanCabinetPresenter> implements ScanCabinetContract.View {

    @BindView(R.id.tv_cabinet_name)
    TextView mTvCabinetName;
    @BindView(R.id.tv_cabinet_no)
    TextView mTvCabinetNo;
    @BindView(R.id.tv_empty_num)
    TextView mTvEmptyNum;
    @BindView(R.id.ll_battery_01)
    LinearLayout mLlBattery01;
    @BindView(R.id.ll_battery_02)
    LinearLayout mLlBattery02;
    @BindView(R.id.ll_battery_03)
    LinearLayout mLlBattery03;
    @BindView(R.id.ll_battery_04)
    LinearLayout mLlBattery04;
    @BindView(R.id.tv_cabinet_list)
    TextView mTvCabinetList;
    @BindView(R.id.tv_enable_prompt)
    TextView mTvEnablePrompt;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Purchase prompt dialog, created on the first packagePay call and reused after that.
     */
    private BaseDialog mConfirmDialog;
    /**
     * Intent extra key shared by actionStart, which writes it, and initData, which reads it.
     */
    private static final String CABINET_NO = "cabinet_no";
    private String mCabinetNo;
    /**
     * Cabinet SN id from the latest response. It stays null until then, and submit refuses to
     * continue while it is empty.
     */
    private String mCabinetSnId;
    /**
     * Server button type from the latest response. It is kept so the -1 branch of setData can tell
     * whether a swap button (type 2 or 4) was offered.
     */
    private int mButtonType = 2;
    // 1 换电池；2 取电池；3 还电池；
    private int mOperationType = 1;
    /**
     * 1 when the server offered an emergency operation, else 0. It decides whether submit shows
     * the confirmation dialog and is forwarded to ChangeElectricActivity.
     */
    private int mIsLowP = 0;
    // 应急模式下可换取电池的电量，在确认弹窗中展示；
    private int mMaxSoc = 0;
    /**
     * Emergency confirmation dialog, created lazily and reused, like mConfirmDialog.
     */
    private BaseDialog mIsLowPDialog;

    /**
     * Starts this screen with the scanned cabinet number. The context is cast to Activity, so
     * passing any other kind of Context throws ClassCastException.
     */
    public static void actionStart(Context context, String mCabinetNo) {
        Intent intent = new Intent(context, ScanCabinetActivity.class);
        intent.putExtra(CABINET_NO, mCabinetNo);
        ((Activity) context).startActivity(intent);
    }

    /**
     * 初始化dagger注入
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the home component with this activity as the view and injects mPresenter.
        // onResume dereferences mPresenter, so injection must have happened by then.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_cabinet;
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initData();
    }

    /**
     * Reads the cabinet number once, at creation. A missing extra leaves it null, and then
     * onResume never queries the server.
     */
    private void initData() {
        Intent intent = getIntent();
        mCabinetNo = intent.getStringExtra(CABINET_NO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume rather than once, so returning from the operation or purchase
        // screens shows fresh cabinet state.
        if (!TextUtils.isEmpty(mCabinetNo)) {
            mPresenter.scanCabinet(new CabinetNoReq(mCabinetNo));
        }
    }

    @OnClick({R.id.left_tv, R.id.tv_cabinet_list, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_cabinet_list:
                SiteStoreActivity.actionStart(mContext, 1);
                break;
            case R.id.tv_submit:
                // mCabinetSnId is set only by a non-null response, so a failed or still-pending
                // scan ends in the toast asking the user to go back and scan again.
                if (!TextUtils.isEmpty(mCabinetSnId)) {
                    // Emergency operations first need the user's consent to a lower-charge
                    // battery. The dialog's confirm button then makes the same launch as the else
                    // branch.
                    if (mIsLowP == 1) {
                        showLowPDialog();
                    } else {
                        ChangeElectricActivity.actionStart(mContext, mCabinetSnId, mOperationType, mIsLowP);
                    }
                } else {
                    ToastUtils.show(mContext, "未获取到中控号，请返回扫码重试");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Prompts a user without a valid package to buy one: the left button dismisses and opens the
     * package screen, and the right one only dismisses. Texts and listeners are set again on every
     * call because the dialog instance is reused.
     */
    private void packagePay() {
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.setCancelable(true);
        TextView tvContent = (TextView) mConfirmDialog.findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) mConfirmDialog.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) mConfirmDialog.findViewById(R.id.tv_right);
        tvContent.setText("当前无有效套餐，无法换电或取电池，请先购买");
        tvLeft.setText("去购买");
        tvRight.setText("取消");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmDialog.dismiss();
                PackageCheckActivity.actionStart(mContext);
            }
        });
        tvRight.setOnClickListener((view) -> mConfirmDialog.dismiss());
        mConfirmDialog.show();
        // Stretches the dialog window to the full screen width once it is showing.
        WindowManager.LayoutParams layoutParams = mConfirmDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mConfirmDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Asks for consent to an emergency operation and quotes mMaxSoc in the message; for example,
     * 60 yields 【60%】 in the text.
     */
    private void showLowPDialog() {
        if (mIsLowPDialog == null) {
            mIsLowPDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        mIsLowPDialog.setCanceledOnTouchOutside(false);
        mIsLowPDialog.setCancelable(true);
        TextView tvTitle = (TextView) mIsLowPDialog.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) mIsLowPDialog.findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) mIsLowPDialog.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) mIsLowPDialog.findViewById(R.id.tv_right);
        // Only operation types 2 (take) and 1 (swap) set a title. Any other value keeps whatever
        // title the reused dialog or its layout already had.
        if (mOperationType == 2) {
            tvTitle.setText("应急取电提示");
        } else if (mOperationType == 1) {
            tvTitle.setText("应急换电提示");
        }

        tvContent.setText("当前无满电电池可用，是否换取电量【" + mMaxSoc + "%】的电池");
        tvLeft.setText("确定");
        tvRight.setText("算了");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsLowPDialog.dismiss();
                // mIsLowP is 1 here, because this dialog is only reached from the emergency branch
                // of the submit click.
                ChangeElectricActivity.actionStart(mContext, mCabinetSnId, mOperationType, mIsLowP);
            }
        });
        tvRight.setOnClickListener((view) -> mIsLowPDialog.dismiss());
        mIsLowPDialog.show();
        WindowManager.LayoutParams layoutParams = mIsLowPDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mIsLowPDialog.getWindow().setAttributes(layoutParams);
    }


    @Override
    public void scanCabinetSuccess(ScanCabinetResp resp) {
        setData(resp);
    }

    @Override
    public void scanCabinetFailure(String errorMsg) {
        // Falls back to a generic load-failure message when the server sends none.
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "扫码换电信息获取失败" : errorMsg);
    }

    /**
     * A null response changes nothing, so the previous screen state stays. Otherwise the steps run
     * in order: fill labels and slots, map the button type to operation state, then apply the
     * permission code, which can override that operation state.
     */
    private void setData(ScanCabinetResp resp) {
        if (resp != null) {
            mCabinetSnId = resp.getCabinetSnId();
            mTvCabinetName.setText(resp.getCabinetName());
            // The offsets 5 and 4 equal the lengths of the label prefixes 机柜编号： and 空仓数：, and each
            // is passed to the helper with the dark gray color.
            TextAndEditUtils.setSpannableString(mTvCabinetNo, "机柜编号：" + resp.getCabinetNo(), 5, mContext.getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvEmptyNum, "空仓数：" + resp.getEmptyCabinNum(), 4, mContext.getResources().getColor(R.color.dark_gray));
            setChangeAbleInfo(resp.getChangeableInfo());
            // 1取电池；2换电池；3应急取电；4应急换电
            mButtonType = resp.getButtonType();
            // Types 1 and 3 give operation type 2 (take), and types 2 and 4 give operation type 1
            // (swap). Types 3 and 4 also set the emergency flag and capture the max SOC. An
            // unknown type keeps the previous values, though mButtonType is still overwritten.
            switch (resp.getButtonType()) {
                case 1:
                    mIsLowP = 0;
                    mOperationType = 2;
                    mTvSubmit.setText("取电池");
                    break;
                case 2:
                    mIsLowP = 0;
                    mOperationType = 1;
                    mTvSubmit.setText("换电池");
                    break;
                case 3:
                    mIsLowP = 1;
                    mMaxSoc = resp.getMaxSoc();
                    mOperationType = 2;
                    mTvSubmit.setText("取电池");
                    break;
                case 4:
                    mIsLowP = 1;
                    mMaxSoc = resp.getMaxSoc();
                    mOperationType = 1;
                    mTvSubmit.setText("换电池");
                    break;
                default:
                    break;
            }
            // 0:可操作；-1:无有效套餐，提示购买；-2、-3、-233:展示提示信息，禁止操作；
            switch (resp.getCode()) {
                // These codes show the server message and the cabinet list link and disable
                // submit, leaving only the back and cabinet list actions.
                case -3:
                case -2:
                case -233:
                    mTvEnablePrompt.setText(resp.getMsg());
                    mTvEnablePrompt.setVisibility(View.VISIBLE);
                    mTvCabinetList.setVisibility(View.VISIBLE);
                    mTvSubmit.setEnabled(false);
                    break;
                case -1:
                    // Opens the purchase dialog; prompt visibility and submit state stay as the
                    // previous scan left them. A user who holds a battery may still return it.
                    if (mButtonType == 2 || mButtonType == 4) {
                        mIsLowP = 0;
                        mOperationType = 3;
                        mTvSubmit.setText("还电池");
                    }
                    packagePay();
                    break;
                // Only code 0 hides the prompt and re-enables submit. Codes not listed here leave
                // both as they were.
                case 0:
                    mTvEnablePrompt.setVisibility(View.GONE);
                    mTvCabinetList.setVisibility(View.GONE);
                    mTvSubmit.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null list leaves the slots untouched. Otherwise all four slots are hidden and the cases
     * fall through on purpose, so a list of 3 fills slots 3, 2 and 1 and leaves slot 4 hidden. An
     * empty list, or one longer than 4, leaves all four hidden.
     */
    private void setChangeAbleInfo(List<ChangeAbleBatteryBean> changeableInfo) {
        if (changeableInfo != null) {
            mLlBattery01.setVisibility(View.GONE);
            mLlBattery02.setVisibility(View.GONE);
            mLlBattery03.setVisibility(View.GONE);
            mLlBattery04.setVisibility(View.GONE);
            switch (changeableInfo.size()) {
                case 4:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery04, changeableInfo.get(3));
                case 3:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery03, changeableInfo.get(2));
                case 2:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery02, changeableInfo.get(1));
                case 1:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery01, changeableInfo.get(0));
                    break;
                default:
                    break;
            }
        }
    }
}
