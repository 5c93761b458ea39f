/*
 * Shows the user's battery deposit and lets them pay it. Each resume asks the presenter for
 * deposit info. A paid status fills the paid layout and shows the refund entry; any other reply
 * shows the pending layout and loads battery models, preselecting the first. Paying goes from the
 * pay button, through a popup that picks the channel, to the presenter. Its success callback hands
 * the returned order data to WeChat, to the Alipay SDK on a worker thread, or to an external
 * viewer, according to the recorded pay type. Alipay results return through PayHandler and WeChat
 * results through an EventBus event; both end in a result dialog whose close button re-queries the
 * deposit state.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.BatteryModelBean;
import com.fentelor.cabinet.data.bean.WeChatPayBean;
import com.fentelor.cabinet.data.resp.UserDepositResp;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.DepositCheckListAdapter;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.PayUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.PrepaidPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;
import com.fentelor.cabinet.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositActivity extends AppBaseActivity<DepositPresenter> implements DepositContract.View {

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context fails
     * with ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DepositActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @BindView(R.id.layout_deposit)
    RelativeLayout mRlLayoutDeposit;          // 已缴纳押金布局
    @BindView(R.id.layout_deposit_pending)
    LinearLayout mRlLayoutDepositPending;    // 待缴纳押金布局
    @BindView(R.id.tv_deposit_status)
    TextView mTvDepositStatus;                // 押金状态
    @BindView(R.id.tv_deposit_price)
    TextView mTvDepositPrice;                 // 押金金额
    @BindView(R.id.tv_battery_model)
    TextView mTvBatteryModel;                 // 电池型号
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;                  // 申请退款
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_agreement_and_policy)
    LinearLayout mLlAgreementAndPolicy;        // 用户协议和保密政策
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;               // 底部布局
    @BindView(R.id.cb_charge_protocol)
    CheckBox mCbChargeProtocol;
    @BindView(R.id.tv_agree_and_policy)
    TextView mTvAgreeAndPolicy;              // 同意充电协议
    @BindView(R.id.tv_amount)
    TextView mTvAmount;              // 应付金额
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;              // 去充电

    private LinearLayoutManager mLayoutManager;
    /**
     * The model being paid for. It is set by a list load or an item click, and read by the pay
     * button and by prepaid for its id. It stays null until a non-empty list arrives.
     */
    private BatteryModelBean mCheckedBean;      // 选中的电池型号
    private DepositCheckListAdapter mAdapter;
    private List<BatteryModelBean> mList = new ArrayList<>();
    /**
     * Created on the first pay click and reused afterwards, which is why its enable state, amount
     * and listener are set again on every showing.
     */
    private PrepaidPopup mPrepaidPopup;          // 支付弹窗
    /**
     * Receives Alipay results from the pay thread; onDestroy nulls it so that later results are
     * dropped.
     */
    private PayHandler mPayHandler;
    /**
     * Channel chosen in the popup (1 WeChat, 2 Alipay, 4 opened as a URI). depositPaySuccess reads
     * it to decide how to use the server's order data, because that callback carries no pay type
     * of its own.
     */
    private int mPayType = 0;                    // 记录支付类型

    /**
     * Null until a paid status arrives; until then the refund button only shows a toast.
     */
    private Double mDepositAmount;        // 押金金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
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
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Order matters: initListener attaches to mAdapter, which initData creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 添加分割线
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_10)));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        // 用户协议和保密政策
        showAgreeAndPolicy();

    }

    private void initData() {
        mPayHandler = new PayHandler(mContext);
        mAdapter = new DepositCheckListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // 条目点击
        mAdapter.setOnItemClickListener((view, o, i) -> {
            // The position indexes mList, the same list object the adapter was built on.
            BatteryModelBean itemBean = mList.get(i);
            mCheckedBean = itemBean;
            // Together with the checkbox listener, this keeps the rule that the pay button is
            // enabled only when a model is selected and the protocol box is checked.
            if (mCheckedBean != null) {
                mTvAmount.setText(CommonUtils.getMoneyString(mCheckedBean.getDepositAmount()));
                // 判断充电协议是否选中，如果同意协议，去充电按钮可点击
                if (mCbChargeProtocol.isChecked()) {
                    mTvToPay.setEnabled(true);
                } else {
                    mTvToPay.setEnabled(false);
                }
            } else {
                mTvAmount.setText("0.00");
                mTvToPay.setEnabled(false);
            }
        });

        // 刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            // A pull reloads only the model list, not the deposit status; both list callbacks stop
            // the spinner.
            mPresenter.batteryModelListByOperatorId();
        });
        // 协议选中状态
        mCbChargeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking always disables the button; checking enables it only once a model has
                // been selected.
                if (isChecked && mCheckedBean != null) {
                    mTvToPay.setEnabled(true);
                } else {
                    mTvToPay.setEnabled(false);
                }
            }
        });
    }

    /**
     * 用户协议和保密政策
     */
    private void showAgreeAndPolicy() {
        String str = mTvAgreeAndPolicy.getText().toString().trim();
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(str, 6,
                12, 12, 18,
                mTvAgreeAndPolicy);
        TextAndEditUtils.textColorChange(mContext,
                requestBean, new TextAndEditUtils.ClickText() {
                    @Override
                    public void onClickColorText(View v, int pos) {
                        // The callback reports which highlighted part was tapped: position 1 opens
                        // one H5 page and every other position opens the second.
                        if (pos == 1) {
                            H5Activity.actionStart(mContext, "https://admin.example/agreement");
                        } else {
                            H5Activity.actionStart(mContext, "https://admin.example/intimity");
                        }
                    }
                });
    }

    /**
     * 预支付
     *
     * @param batteryModelBean {@link BatteryModelBean}
     */
    public void showPrepaidPop(BatteryModelBean batteryModelBean) {
        if (mPrepaidPopup == null) {
            mPrepaidPopup = new PrepaidPopup(mContext);
        }
        mPrepaidPopup.isShowFreeDeposit(true);
        // Re-enabled on every showing because a confirm tap disables it.
        mPrepaidPopup.setEnsureEnable(true);
        mPrepaidPopup.setAmount(batteryModelBean.getDepositAmount());
        mPrepaidPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String bean, int pos) {
                if (v.getId() == R.id.tv_confirm_pay) {
                    // Disabled before the request is sent, so the same popup cannot submit again
                    // before it is dismissed.
                    mPrepaidPopup.setEnsureEnable(false);
                    // Stored before paying because depositPaySuccess switches on it later.
                    mPayType = mPrepaidPopup.getPayType();
                    prepaid(mPrepaidPopup.getPayType(), batteryModelBean.getDepositAmount());
                    mPrepaidPopup.dismiss();
                }
            }
        });
        mPrepaidPopup.showPopupWindow();
    }


    /**
     * 预支付
     */
    private void prepaid(int payType, double price) {
        mPayHandler.setdMoney(price);
        new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // 交押金操作

        if (price == 0) {
            mPresenter.depositPay(3, 0, mCheckedBean.getId());
            return;
        }
        // Each channel sends the selected model's id. WeChat and type 4 first check that the
        // needed app is installed; if it is not, they only show a toast and send no request. Any
        // other type does nothing.
        switch (payType) {
            // 微信
            case 1:
                if (PayUtils.judgeHasInstallWeChat(mContext)) {
                    mPresenter.depositPay(payType, 0, mCheckedBean.getId());
                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
                break;
            // 支付宝
            case 2:
                mPresenter.depositPay(payType, 0, mCheckedBean.getId());
                break;
            case 4:
                if (PayUtils.checkAliPayInstalled(mContext)) {
                    mPresenter.depositPay(payType, 0, mCheckedBean.getId());
                } else {
                    ToastUtils.show(mContext, "你还未安装支付宝客户端,请安装");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built in initData without a Looper argument, so it binds to the creating thread's Looper and
     * handles pay results there rather than on the pay thread.
     */
    public class PayHandler extends Handler {
        private Context context;

        private double dMoney;   // 支付金额

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what is the pay type passed to startZhiFuBaoPay, and msg.obj holds the Alipay
            // result map.
            switch (msg.what) {
                case 2:
                    @SuppressWarnings("unchecked") Map<String, String> resultInfo = (Map<String, String>) msg.obj;
                    String resultStatus = resultInfo.get("resultStatus");
                    // Only resultStatus "9000" counts as success and shows the result dialog; any
                    // other status shows Alipay's memo, if any, and leaves the screen unchanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 恭喜你成功充值
                        showPayResult();
                    } else {
                        String memo = resultInfo.get("memo");
                        if (!TextUtils.isEmpty(memo)) {
                            ToastUtils.show(mContext, memo);
                        }
                    }
                    break;
                case 4:
                    // Type 4 only shows the raw result map as a toast.
                    @SuppressWarnings("unchecked") Map<String, String> cmbResultInfo = (Map<String, String>) msg.obj;
                    ToastUtils.show(mContext, cmbResultInfo.toString());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 使用支付宝支付
     */
    private void startZhiFuBaoPay(final String payInfo, final int payType) {
        // payV2 returns only when the payment flow ends, so it is called off the UI thread; its
        // result map is forwarded with what set to the pay type.
        Runnable payRunnable = () -> {
            Map<String, String> payInfoInfo = new PayTask(this).payV2(payInfo, true);
            Message message = new Message();
            message.what = payType;
            message.obj = payInfoInfo;
            // Read into a local once, so the null check and the send use the same reference even
            // if onDestroy clears the field meanwhile.
            PayHandler handler = mPayHandler;
            if (handler != null) {
                handler.sendMessage(message);
            }

        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, where the dialog is built; any
        // non-zero code is ignored with no message.
        if (event != null) {
            // 支付成功
            if (event.getCode() == 0) {
                showPayResult();
            }
        }
    }

    /**
     * 支付结果
     */
    public void showPayResult() {
        // Back and outside taps cannot dismiss the dialog, so the close button is its only exit.
        // That button always triggers a fresh deposit query, which switches to the paid layout
        // once the server reports status 1.
        final BaseDialog baseDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
        // Shows the amount currently displayed at the bottom, that is the selected model's
        // deposit, not a value taken from the payment result.
        tvMsg.setText(mTvAmount.getText().toString());
        baseDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                // 刷新状态，重新更新接口
                mPresenter.userDepositInfo(1);
            }
        });
        baseDialog.show();
        // The width is widened after show(), by editing the window's current attributes.
        WindowManager.LayoutParams lp = baseDialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        baseDialog.getWindow().setAttributes(lp);
    }


    @OnClick({R.id.left_tv, R.id.tv_apply_refund, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            // 申请退款
            case R.id.tv_apply_refund:
                // Only a paid-status reply assigns mDepositAmount.
                if (mDepositAmount != null) {
                    ApplyRefundActivity.actionStart(mContext, mDepositAmount);
                } else {
                    ToastUtils.show(mContext, "未获取到用户押金金额，无法申请退款");
                }
                break;
            // 去充电
            case R.id.tv_to_pay:
                // mCheckedBean is passed without a check; showPrepaidPop reads its amount, so this
                // relies on the button being enabled only with a selection.
                showPrepaidPop(mCheckedBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume also refreshes the screen after returning from the refund
        // screen or an external payment app.
        mPresenter.userDepositInfo(1);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued results of both handled types and clears the field. The pay thread checks
        // the field for null, so a result that arrives after this is discarded.
        if (mPayHandler != null) {
            mPayHandler.removeMessages(2);
            mPayHandler.removeMessages(4);
            mPayHandler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ==================================================================================
     * <p>
     * |
     * <p>
     * V
     * <p>
     * <p>
     * MVP V层接口
     *
     * @see com.fentelor.cabinet.feature.mine.deposit.DepositContract.View
     */

    /**
     * 用户押金信息成功回调
     */
    @Override
    public void userDepositInfoSuccess(UserDepositResp info) {
        // Status 1 is paid, as the server sends it (Config.DepositStatus.PAID). A null response or
        // null status falls into the pending branch, which also loads the model list.
        if (info != null && info.getDepositStatus() != null && info.getDepositStatus() == 1) {
            // 已缴纳押金布局
            mRlLayoutDeposit.setVisibility(View.VISIBLE);
            // 待缴纳押金布局
            mRlLayoutDepositPending.setVisibility(View.GONE);
            // 用户协议和保密政策
            mLlAgreementAndPolicy.setVisibility(View.GONE);
            // 底部布局
            mClBottom.setVisibility(View.GONE);


            // Kept for the refund button.
            mDepositAmount = info.getDepositAmount();

            mTvDepositStatus.setText("已缴纳");
            mTvDepositStatus.setTextColor(getResources().getColor(R.color.white));
            mTvDepositPrice.setText("" + CommonUtils.getMoneyString(info.getDepositAmount()));
            // Voltage and capacity are truncated to whole numbers, for example 48.0 and 20.0 show
            // as 48V/20Ah.
            mTvBatteryModel.setText("电池型号：" + info.getStandardVoltage().intValue() + "V/"
                    + info.getStandardCapacity().intValue() + "Ah");
            mTvApplyRefund.setVisibility(View.VISIBLE);

        } else {
            // 已缴纳押金布局
            mRlLayoutDeposit.setVisibility(View.GONE);
            // 待缴纳押金布局
            mRlLayoutDepositPending.setVisibility(View.VISIBLE);
            // 用户协议和保密政策
            mLlAgreementAndPolicy.setVisibility(View.VISIBLE);
            // 底部布局
            mClBottom.setVisibility(View.VISIBLE);
            // Only the pending branch loads the models, so the user can pick one to pay for.
            mPresenter.batteryModelListByOperatorId();
        }
    }

    @Override
    public void userDepositInfoFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取用户押金失败" : msg);
    }

    /**
     * 电池型号列表成功回调
     */
    @Override
    public void batteryModelListByOperatorIdSuccess(List<BatteryModelBean> list) {
        // Stops the spinner whether or not the list is empty.
        mSwipeRefreshLayout.setRefreshing(false);
        // mList is cleared first. A null or empty reply therefore leaves the adapter empty, while
        // mCheckedBean and the bottom amount keep their previous values.
        mList.clear();
        if (list != null && list.size() > 0) {
            // 默认选中第一个
            list.get(0).setChoose(true);
            // The first model is flagged chosen on the reply object itself and becomes the pay
            // target.
            mCheckedBean = list.get(0);
            if (mCheckedBean != null) {
                mTvAmount.setText(CommonUtils.getMoneyString(mCheckedBean.getDepositAmount()));

                // 判断充电协议是否选中，如果同意协议，去充电按钮可点击
                if (mCbChargeProtocol.isChecked()) {
                    mTvToPay.setEnabled(true);
                } else {
                    mTvToPay.setEnabled(false);
                }
            } else {
                mTvAmount.setText("0.00");
                mTvToPay.setEnabled(false);
            }

            // Added after the flag is set, so the adapter sees the selection when notified.
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void batteryModelListByOperatorIdFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取电池型号列表失败" : msg);
    }

    @Override
    public void depositPaySuccess(int code, String info) {
        // 当金额为0元的时候
        if (code == 3) {
            showPayResult();
        } else {
            // Non-zero codes are routed by the pay type recorded at confirmation. info is WeChat
            // order JSON for 1, an Alipay order string for 2, and a URI opened with ACTION_VIEW
            // for 4.
            switch (mPayType) {
                // 微信
                case 1:
                    // 使用微信支付
                    Gson gson = new Gson();
                    PayUtils.startWeChatPay(DepositActivity.this, gson.fromJson(info, WeChatPayBean.class));
                    break;
                // 支付宝
                case 2:
                    // 使用支付宝支付
                    startZhiFuBaoPay(info, 2);
                    break;
                case 4:
                    Uri uri = Uri.parse(info);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void depositPayFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "押金支付失败，请稍后重试" : msg);
    }


}
