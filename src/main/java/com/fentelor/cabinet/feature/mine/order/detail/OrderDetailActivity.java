/*
 * Shows one order's details from an OrderBean carried in the launching Intent under "orderDetail".
 * onInitActivity reads the bean, then initView chooses the payment section by pay status, initData
 * fills the labelled fields and initListener registers the payment radio group's listener. Each
 * step does nothing when the bean is null, so the layout stays as inflated. Back, copy and pay
 * clicks all go through onViewClicked, which dispatches on the view id.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.OrderBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.widget.BothEndsTextView;
import com.fentelor.cabinet.widget.CustomTextView;

public class OrderDetailActivity extends AppBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {


    @BindView(R.id.tv_order_no)
    CustomTextView tvOrderNo;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_order_type)
    CustomTextView tvOrderType;
    @BindView(R.id.tv_order_status)
    CustomTextView tvOrderStatus;
    @BindView(R.id.tv_return_battery_no)
    CustomTextView tvReturnBatteryNo;
    @BindView(R.id.tv_return_site)
    CustomTextView tvReturnSite;
    @BindView(R.id.tv_return_room)
    CustomTextView tvReturnRoom;
    @BindView(R.id.tv_lease_battery_no)
    CustomTextView tvLeaseBatteryNo;
    @BindView(R.id.tv_lease_site)
    CustomTextView tvLeaseSite;
    @BindView(R.id.tv_lease_room)
    CustomTextView tvLeaseRoom;
    @BindView(R.id.tv_combined)
    BothEndsTextView tvCombined;
    @BindView(R.id.tv_payment_type)
    BothEndsTextView tvPaymentType;
    @BindView(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @BindView(R.id.rg_payment_type)
    RadioGroup rgPaymentType;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    /**
     * Set once in onInitActivity, and null when the Intent has no "orderDetail" extra.
     */
    private OrderBean mOrderBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        mOrderBean = (OrderBean) getIntent().getSerializableExtra("orderDetail");
        initView();
        initData();
        initListener();
    }

    private void initView() {
        if (mOrderBean != null) {
            // Pay status 1 counts as paid, and paid orders show the fixed payment-method line; any
            // other status, for example 0, hides tvPaymentType and shows the llPaymentType
            // chooser.
            if (mOrderBean.getPayStatus() != 1) {//判断是否为已支付状态
                tvPaymentType.setVisibility(View.GONE);
                llPaymentType.setVisibility(View.VISIBLE);
            } else {
                tvPaymentType.setVisibility(View.VISIBLE);
                llPaymentType.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        if (mOrderBean != null) {
            tvOrderNo.setText("订单编号：", mOrderBean.getOrderNo());
            tvOrderType.setText("订单类型：", mOrderBean.getPayTagText());
            tvOrderStatus.setText("订单状态：", mOrderBean.getPayStatusText());
            // Uses the same rule as initView: status 1 gets default_cyan and any other value gets
            // pink.
            tvOrderStatus.setContentTextColor(mOrderBean.getPayStatus() != 1 ? getResources().getColor(R.color.pink) : getResources().getColor(R.color.default_cyan));
            tvReturnBatteryNo.setText("归还电池：", mOrderBean.getReturnBatteryNo());
            tvReturnSite.setText("归还站点：", mOrderBean.getReturnSiteName());
            // Joins the cabinet number and the cabin index with a dash, so cabinet A12 and index 3
            // give "A12-3"; a null part prints as "null".
            tvReturnRoom.setText("归还机仓：", mOrderBean.getReturnCabinetNo() + "-" + mOrderBean.getReturnCabinIndex());
            tvLeaseBatteryNo.setText("租赁电池：", mOrderBean.getRentBatteryNo());
            tvLeaseSite.setText("租赁站点：", mOrderBean.getRentSiteName());
            tvLeaseRoom.setText("租赁机仓：", mOrderBean.getRentCabinetNo() + "-" + mOrderBean.getRentCabinIndex());
            // The price is appended after the yuan sign by string concatenation, so it appears in
            // the getter's string form.
            tvCombined.setText("合计：", "¥" + mOrderBean.getOrderPrice());
            tvCombined.setContentTextSize(18);
            // Shows the same price text as the total line, next to the payment chooser.
            tvPaymentAmount.setText("¥" + mOrderBean.getOrderPrice());
            tvPaymentType.setText("支付方式：", mOrderBean.getPayTypeText());
        }
    }

    private void initListener() {
        rgPaymentType.setOnCheckedChangeListener((radioGroup, i) -> {
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.left_tv, R.id.iv_copy, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_copy:
                /*复制到粘贴板*/
                AndroidUtils.copyToClipboard(mContext, tvOrderNo.getContent());
                break;
        }
    }
}
