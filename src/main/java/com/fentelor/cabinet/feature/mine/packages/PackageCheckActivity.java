/*
 * Lets a user buy a package. canBuyPackages fills the list and picks the first entry, and a coupon
 * choice comes back through onActivityResult. The pay button opens PrepaidPopup, and its confirm
 * calls packagePay with source 1 (WeChat), 2 (Alipay) or 3 (nothing to pay). packagePaySuccess
 * starts the matching payment. A success, reported either by the Alipay thread through PayHandler
 * or by the WeChat EventBus event, ends in showPayResult. setCheckedBean is the only place that
 * changes the chosen package, and it resets the coupon state along with it.
 */
package com.fentelor.cabinet.feature.mine.packages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bean.WeChatPayBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.PackageCheckListAdapter;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckActivity;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.PayUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.PrepaidPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;
import com.fentelor.cabinet.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买套餐: the packages on offer (the first one chosen), the coupons to use for the chosen one
 * (picked in CouponCheckActivity), and the payment by WeChat or Alipay.
 */
public class PackageCheckActivity extends AppBaseActivity<PackageCheckPresenter> implements PackageCheckContract.View {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;              // 优惠券
    @BindView(R.id.tv_amount)
    TextView mTvAmount;              // 应付金额
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;               // 去支付

    private PackageCheckListAdapter mAdapter;
    /**
     * This list is given to the adapter when the adapter is created. canBuyPackagesSuccess refills
     * it in place and then calls notifyDataSetChanged.
     */
    private List<PackageBean> mList = new ArrayList<>();
    /**
     * Null until the list loads, and again whenever it loads empty. tv_to_pay is enabled only
     * while this is non-null.
     */
    private PackageBean mCheckedBean;            // 选中的套餐
    /**
     * The coupons picked for mCheckedBean; cleared whenever another package is chosen, because
     * coupons are picked per package.
     */
    private ArrayList<CouponBean> mChooseCoupons = new ArrayList<>();
    /**
     * Set only from CouponCheckActivity's result. getCouponIds sends no ids while it is false.
     */
    private boolean mIsUseCoupon = false;
    private PrepaidPopup mPrepaidPopup;          // 支付弹窗
    /**
     * Nulled in onDestroy. The Alipay thread reads it once and drops its result if it is already
     * null.
     */
    private PayHandler mPayHandler;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PackageCheckActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_check;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, which onInitActivity and the click handlers rely on.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The check stops a repeat call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initListener();
        // First load; the swipe-to-refresh listener repeats this same request.
        mPresenter.canBuyPackages();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_10)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        mPayHandler = new PayHandler();
        mAdapter = new PackageCheckListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Stays disabled until a package is chosen, so the pay popup cannot open while
        // mCheckedBean is null.
        mTvToPay.setEnabled(false);
    }

    private void initListener() {
        // 条目点击: the adapter hands over the bean it has just marked chosen.
        mAdapter.setOnItemClickListener((view, item, position) -> setCheckedBean((PackageBean) item));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.canBuyPackages();
        });
    }

    /**
     * Passing null, as an empty list does, shows 0.00 and disables the pay button. For a real
     * package the full price is shown, because no coupon applies yet.
     */
    private void setCheckedBean(PackageBean bean) {
        mCheckedBean = bean;
        mChooseCoupons.clear();
        mIsUseCoupon = false;
        mTvCoupon.setText("选择优惠券");
        mTvAmount.setText(bean == null ? "0.00" : CommonUtils.getMoneyString(bean.getPrice()));
        mTvToPay.setEnabled(bean != null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing intent are all ignored.
        if (requestCode == CouponCheckActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mIsUseCoupon = data.getBooleanExtra(CouponCheckActivity.RESULT_IS_USE_COUPON, false);
            // The previous pick is replaced rather than added to. If the flag is false or no list
            // comes back, the list stays empty and the label reads 不使用优惠券.
            mChooseCoupons.clear();
            @SuppressWarnings("unchecked") ArrayList<CouponBean> coupons =
                    (ArrayList<CouponBean>) data.getSerializableExtra(CouponCheckActivity.RESULT_CHOOSE_COUPONS);
            if (mIsUseCoupon && coupons != null) {
                mChooseCoupons.addAll(coupons);
            }
            mTvCoupon.setText(mChooseCoupons.isEmpty() ? "不使用优惠券" : "已选" + mChooseCoupons.size() + "张优惠券");
            // Reprices with the new coupons. This relies on mCheckedBean being set, since
            // ll_coupon opens the picker only while a package is chosen.
            mTvAmount.setText(CommonUtils.getMoneyString(getPayAmount()));
        }
    }

    /**
     * 应付金额: the chosen package's price less the chosen coupons' discounts, not below 0.
     */
    private double getPayAmount() {
        // Discounts are subtracted in list order. For example, a price of 30 with discounts of 10
        // and 25 reaches -5, and 0 is returned.
        double amount = mCheckedBean.getPrice();
        for (CouponBean coupon : mChooseCoupons) {
            amount -= coupon.getCanDiscount();
        }
        return Math.max(0, amount);
    }

    /**
     * The user coupon ids to pay with, or null when none is used.
     */
    private Long[] getCouponIds() {
        // When nothing is picked, null is sent rather than a zero-length array.
        if (!mIsUseCoupon || mChooseCoupons.isEmpty()) {
            return null;
        }
        Long[] ids = new Long[mChooseCoupons.size()];
        for (int i = 0; i < ids.length; i++) {
            // The ids follow the order of mChooseCoupons, which is the order the picker returned.
            ids[i] = mChooseCoupons.get(i).getId();
        }
        return ids;
    }

    /**
     * 预支付
     */
    private void showPrepaidPop() {
        // Created on first use and reused after that; each opening resets its flags and its
        // amount.
        if (mPrepaidPopup == null) {
            mPrepaidPopup = new PrepaidPopup(mContext);
        }
        // Alipay deposit-free is for deposits only.
        mPrepaidPopup.isShowFreeDeposit(false);
        mPrepaidPopup.setEnsureEnable(true);
        // Shows the coupon-adjusted figure, which is the same one that prepaid tests for zero.
        mPrepaidPopup.setAmount(getPayAmount());
        mPrepaidPopup.setClickListener((v, bean, pos) -> {
            if (v.getId() == R.id.tv_confirm_pay) {
                // Disabled before the request so a second tap cannot submit a second payment.
                mPrepaidPopup.setEnsureEnable(false);
                prepaid(mPrepaidPopup.getPayType());
                mPrepaidPopup.dismiss();
            }
        });
        mPrepaidPopup.showPopupWindow();
    }

    /**
     * Source 3 is used when coupons bring the amount to 0, whatever pay type the popup holds.
     * Otherwise the popup's 1 or 2 is sent, and any other pay type sends nothing.
     */
    private void prepaid(int payType) {
        // Nothing to pay: source 3.
        if (getPayAmount() == 0) {
            mPresenter.packagePay(3, mCheckedBean.getId(), getCouponIds());
            return;
        }
        switch (payType) {
            // 微信
            case 1:
                // Without WeChat installed, no order is requested. The popup has already been
                // dismissed, so the user must tap pay again.
                if (PayUtils.judgeHasInstallWeChat(mContext)) {
                    mPresenter.packagePay(payType, mCheckedBean.getId(), getCouponIds());
                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
                break;
            // 支付宝
            case 2:
                mPresenter.packagePay(payType, mCheckedBean.getId(), getCouponIds());
                break;
            default:
                break;
        }
    }

    /**
     * Built on the main thread, so the Alipay result (what 2) is handled there.
     */
    private class PayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only the Alipay result uses what 2. Any status other than 9000 leaves the screen
            // unchanged.
            if (msg.what == 2) {
                @SuppressWarnings("unchecked") Map<String, String> resultInfo = (Map<String, String>) msg.obj;
                // Only resultStatus "9000" is a payment made.
                if (TextUtils.equals(resultInfo.get("resultStatus"), "9000")) {
                    showPayResult();
                }
            }
        }
    }

    /**
     * 使用支付宝支付: payV2 blocks until the Alipay flow ends, so it runs on a thread of its own.
     */
    private void startZhiFuBaoPay(final String payInfo) {
        new Thread(() -> {
            // The result map is posted to PayHandler so that showPayResult runs on the main
            // thread, where views may be touched.
            Map<String, String> result = new PayTask(this).payV2(payInfo, true);
            Message message = new Message();
            message.what = 2;
            message.obj = result;
            // The handler is read once into a local, so a null set by onDestroy between the check
            // and the send cannot throw. After onDestroy the result is dropped.
            PayHandler handler = mPayHandler;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 微信支付通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
        // A code of 0 is success; any other code leaves the screen as it is.
        if (event != null && event.getCode() == 0) {
            showPayResult();
        }
    }

    /**
     * 支付结果: closing it leaves the screen, whose callers show the package on their return.
     */
    public void showPayResult() {
        final BaseDialog baseDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        baseDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches cannot close the dialog, so tv_close is the way out, and it
        // also finishes the activity.
        baseDialog.setCancelable(false);
        TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
        // Shows the amount label's text, which is the coupon-adjusted amount that was paid.
        tvMsg.setText(mTvAmount.getText().toString());
        baseDialog.findViewById(R.id.tv_close).setOnClickListener(v -> {
            baseDialog.dismiss();
            finish();
        });
        baseDialog.show();
        WindowManager.LayoutParams lp = baseDialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        baseDialog.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.ll_coupon, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            // 选择优惠券
            case R.id.ll_coupon:
                // The picker loads coupons for the chosen package id, and its answer arrives in
                // onActivityResult.
                if (mCheckedBean != null) {
                    CouponCheckActivity.actionStart(mContext, mCheckedBean.getId());
                } else {
                    ToastUtils.show(mContext, "请先选择套餐");
                }
                break;
            // 去支付: enabled only while a package is chosen.
            case R.id.tv_to_pay:
                showPrepaidPop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending Alipay messages are removed and the handler is nulled, so a late result is not
        // delivered to the destroyed activity.
        if (mPayHandler != null) {
            mPayHandler.removeMessages(2);
            mPayHandler = null;
        }
        // Undoes the registration made in onInitActivity, so WeChat events stop arriving here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*******************************接口回调****************************************/

    @Override
    public void canBuyPackagesSuccess(List<PackageBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        mList.clear();
        if (list != null && list.size() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // 默认选中第一个
            for (PackageBean bean : list) {
                // Every flag is cleared first, so exactly one bean, the first, is marked chosen,
                // whatever flags the server sent.
                bean.setChoose(false);
            }
            list.get(0).setChoose(true);
            mList.addAll(list);
            // This also resets the coupons and enables the pay button for the first package.
            setCheckedBean(list.get(0));
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "暂无可购买套餐");
            // Clears the chosen package, so the pay button is disabled while nothing is on offer.
            setCheckedBean(null);
        }
        // Runs on both branches, so an empty result also removes the rows that were shown before.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void canBuyPackagesFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The chosen package is not cleared here, so tv_to_pay keeps its current state.
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
    }

    @Override
    public void packagePaySuccess(int source, String payInfo) {
        // payInfo is a JSON WeChatPayBean for source 1, an order string passed to payV2 for source
        // 2, and unused for source 3.
        switch (source) {
            // 使用微信支付: the data is a JSON WeChatPayBean.
            case 1:
                PayUtils.startWeChatPay(this, new Gson().fromJson(payInfo, WeChatPayBean.class));
                break;
            // 使用支付宝支付
            case 2:
                startZhiFuBaoPay(payInfo);
                break;
            // 金额为0元
            case 3:
                // Nothing was charged, so the result dialog is shown at once.
                showPayResult();
                break;
            default:
                break;
        }
    }

    @Override
    public void packagePayFailure(String msg) {
        // The next opening of the popup re-enables its confirm button, so a retry needs only
        // another tap on pay.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "套餐支付失败，请稍后重试" : msg);
    }
}
