/*
 * Shows a refreshable list of coupons usable for the package id passed in, lets the user pick
 * coupons or tick a no-coupon radio button, and returns the choice to the caller through
 * setResult. onInitActivity reads the id, sets up the views, attaches the adapter and asks the
 * presenter for coupons. The presenter answers through buyCanUseCouponSuccess or
 * buyCanUseCouponFailure. mIsUseCoupon, mList and mChooseCoupons are shared by the listeners and
 * checkData: ticking the radio button clears every selection, and clicking a list item unticks the
 * radio button. Confirm collects the chosen items and finishes with RESULT_OK only when a coupon
 * is chosen or no-coupon is ticked.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.CouponCheckListAdapter;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ${选择优惠券界面}
 */
public class CouponCheckActivity extends AppBaseActivity<CouponCheckPresenter> implements CouponCheckContract.View {
    private static final String PACKAGE_INFO_ID = "packageInfoId";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rb_no_coupons)
    RadioButton mRbNoCoupons;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<CouponBean> mList = new ArrayList<>();
    private CouponCheckListAdapter mAdapter;
    private Long mPackageId;
    /**
     * True unless the no-coupon radio button is ticked; it decides whether confirm requires at
     * least one chosen coupon and is returned as RESULT_IS_USE_COUPON.
     */
    private boolean mIsUseCoupon = true;
    /**
     * Filled by checkData from items whose choose flag is set and cleared when no-coupon is
     * ticked; it is returned as RESULT_CHOOSE_COUPONS.
     */
    private ArrayList<CouponBean> mChooseCoupons = new ArrayList<>();
    public static final int REQUEST_CODE = 32;
    public static final String RESULT_IS_USE_COUPON = "result_is_use_coupon";
    public static final String RESULT_CHOOSE_COUPONS = "result_choose_coupons";

    /**
     * Casts context to Activity so the result comes back to that activity under REQUEST_CODE;
     * passing any other kind of Context throws ClassCastException.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, CouponCheckActivity.class);
        intent.putExtra(PACKAGE_INFO_ID, id);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_check;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // A missing extra yields 0, and that value is still sent to the presenter.
        mPackageId = getIntent().getLongExtra(PACKAGE_INFO_ID, 0);
        // initData creates mAdapter and initListener registers a click listener on it, so this
        // order is needed to avoid using a null adapter.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText("优惠券");
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        mAdapter = new CouponCheckListAdapter(mContext,mList);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.buyCanUseCoupon(mPackageId);
    }

    private void initListener() {
        mRbNoCoupons.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking means no coupon is used; unticking only sets mIsUseCoupon back to true
                // and does not restore any earlier selection.
                mIsUseCoupon = !isChecked;
                if (isChecked) {
                    mChooseCoupons.clear();
                    if (null != mList && mList.size() > 0) {
                        for (CouponBean couponBean : mList) {
                            couponBean.setChoose(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mAdapter.setOnClickListener(new OnClickListener<CouponBean>() {
            @Override
            public void onClick(View childView, CouponBean couponBean, int position) {
                // If the radio button was ticked, unticking it also runs the listener above; the
                // next line covers the case where it was already unticked.
                mRbNoCoupons.setChecked(false);
                mIsUseCoupon = true;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.buyCanUseCoupon(mPackageId);
        });
    }


    @OnClick({R.id.left_tv, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv://返回
                finish();
                break;
            case R.id.bt_confirm://确定
                // For example, with no-coupon ticked the result is false plus an empty list. With
                // it unticked and two items chosen, the result is true plus those two coupons.
                // With it unticked and nothing chosen, a toast is shown and the screen stays open.
                if (checkData()) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_IS_USE_COUPON, mIsUseCoupon);
                    intent.putExtra(RESULT_CHOOSE_COUPONS, mChooseCoupons);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private boolean checkData() {
        // Scans every item for its choose flag and appends each match to mChooseCoupons.
        if (null != mList && mList.size() > 0) {
            for (CouponBean couponBean : mList) {
                if (couponBean.isChoose()) {
                    mChooseCoupons.add(couponBean);
                }
            }
        }
        // Only the use-coupon case needs a selection; when no-coupon is ticked, an empty list
        // passes.
        if (mIsUseCoupon) {
            if (null == mChooseCoupons || mChooseCoupons.size() <= 0) {
                ToastUtils.show(mContext, "请选择优惠券或选择不使用优惠券");
                return false;
            }
        }
        return true;
    }

    @Override
    public void buyCanUseCouponSuccess(List<CouponBean> list) {
        // Stops the spinner whether the call came from the first load or from a pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (null != list && list.size() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // The contents are replaced in place, so the list object handed to the adapter stays
            // the same and only needs a notify.
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "暂无卡券");
        }
    }

    @Override
    public void buyCanUseCouponFailure(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        // Falls back to a fixed text when the message is null or empty.
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
    }
}
