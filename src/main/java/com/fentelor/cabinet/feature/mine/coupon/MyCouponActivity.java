/*
 * Shows the user's coupons in a paged, pull-to-refresh list and lets a type 4 coupon freeze the
 * package passed in by the caller. onInitActivity reads that optional package, sets up the list
 * and asks the presenter for page 1. The presenter answers through userCouponListSuccess or
 * userCouponListFailure, which fill mList, replace mPageHelper and switch between the list and the
 * status layout. Freezing runs as a chain: a tap stores mClickBean and opens the dialog,
 * confirming calls myBattery, myBatterySuccess calls freezePackage only when no battery comes
 * back, and freezePackageSuccess reloads from page 1. mCanRequestNetWork stops load-more while a
 * list request sent here has no success or failure reply yet.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.CouponListAdapter;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.DateUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:我的卡券
 */
public class MyCouponActivity extends AppBaseActivity<MyCouponPresenter> implements MyCouponContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read by the scroll listener to find the last visible row.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list shared with mAdapter; it is cleared only when a refresh result arrives and
     * otherwise grows by appended pages.
     */
    private List<CouponBean> mList = new ArrayList<>();
    private CouponListAdapter mAdapter;
    /**
     * Set by onScrolled: true after a downward scroll (dy > 0), false after any other; load-more
     * needs it true.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared when refresh or load-more sends a list request and set again by either list
     * callback; load-more checks it, refresh does not.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Page size for every list request: first load, refresh and load-more alike.
     */
    private int mPageSize = 10;
    /**
     * Paging state, set up by initData and replaced by each non-empty result; load-more reads the
     * current page, total, last-page flag and next page from it.
     */
    private RecordsPageHelper<CouponBean> mPageHelper;
    /**
     * Package from the intent; null when opened through the one-argument actionStart, in which
     * case the freeze dialog only shows a toast.
     */
    private PackageBean mCurrentPackage;
    /**
     * Created on first use and then reused, so each show sets its texts and listeners again.
     */
    private BaseDialog mFrozenDialog;
    /**
     * Coupon last tapped; myBatterySuccess freezes with its id.
     */
    private CouponBean mClickBean;

    private static final String CURRENT_PACKAGE = "current_package";

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException; no package
     * is passed, so freezing is unavailable on the opened screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        ((Activity) context).startActivity(intent);
    }

    public static void actionStart(Context context, PackageBean bean) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        // Stored under CURRENT_PACKAGE and read back with getSerializableExtra in onInitActivity.
        intent.putExtra(CURRENT_PACKAGE, bean);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the mine component with MineModule bound to this view, which supplies mPresenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // May be null; its only use is in showFrozenDialog, which checks for that.
        mCurrentPackage = (PackageBean) getIntent().getSerializableExtra(CURRENT_PACKAGE);
        // initListener must run after initData because it attaches a listener to mAdapter, which
        // initData creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText(getResources().getString(R.string.my_card_coupon));
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight,
                R.color.colorAccent, R.color.colorPrimary);
    }

    /**
     * Also run after a successful freeze to reload from page 1. The adapter is made only once, so
     * a reload reuses it and mList; the page helper is reset to page 1 of size 10, and isRefresh
     * true makes the next result replace the list.
     */
    private void initData() {
        if (mAdapter == null) {
            mAdapter = new CouponListAdapter(mContext, mList);
        }
        mRecyclerView.setAdapter(mAdapter);
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        mPresenter.userCouponList(new BasePageReq(1, mPageSize), true);
    }

    private void initListener() {
        // Type 4 coupons open the freeze dialog for mCurrentPackage; any other type opens
        // PackageCheckActivity. mClickBean is stored first so the freeze chain can find the coupon
        // later.
        mAdapter.setOnClickListener(new OnClickListener<CouponBean>() {
            @Override
            public void onClick(View view, CouponBean bean, int position) {
                mClickBean = bean;
                if (bean.getCouponType() == 4) {
                    showFrozenDialog(mCurrentPackage, bean.getId());
                } else {
                    PackageCheckActivity.actionStart(mContext);
                }
            }
        });
        // Pull-to-refresh always reloads page 1 with isRefresh true, even while a load-more is
        // out, and blocks load-more until a reply.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.userCouponList(new BasePageReq(1, mPageSize), true);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is tried when a drag starts, not on every scroll frame: the last row
                // must already be visible, the previous scroll must have gone down, and the paging
                // state must hold a non-zero current page and total.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mLayoutManager.findLastVisibleItemPosition() == (mList.size() - 1) &&
                            mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                        // Asks for getNextPage() with isRefresh false so the reply is appended; on
                        // the last page a drag only shows a no-more-data toast, and a drag while a
                        // request is out does nothing.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            mPresenter.userCouponList(new BasePageReq(mPageHelper.getNextPage(), mPageSize), false);
                        } else if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy counts as not downward.
                if (dy > 0) {
                    mIsDownSlide = true;
                } else {
                    mIsDownSlide = false;
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void showFrozenDialog(PackageBean bean, Long couponId) {
        try {
            if (bean == null) {
                ToastUtils.show(mContext, "当前无可冻结套餐");
                return;
            }
            if (mFrozenDialog == null) {
                mFrozenDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_frozen_package);
            }
            mFrozenDialog.setCanceledOnTouchOutside(false);
            mFrozenDialog.setCancelable(true);
            TextView tvName = mFrozenDialog.findViewById(R.id.tv_current_package_name);
            TextView tvSurplusDay = mFrozenDialog.findViewById(R.id.tv_package_surplus_day);
            TextView tvSurplusTimes = mFrozenDialog.findViewById(R.id.tv_package_surplus_times);
            TextView tvLeft = mFrozenDialog.findViewById(R.id.tv_left);
            TextView tvRight = mFrozenDialog.findViewById(R.id.tv_right);
            tvName.setText(bean.getPackageName());
            // Remaining days run from now to the package's expire time. The label is five
            // characters and the unit one, so the highlight range from 5 to length-1 lies between
            // them: a 12 day result gives a string of length 8 and the range 5 to 7.
            String surplusDayStr = "剩余天数：" + DateUtils.diffDays(DateUtils.getNowDate(), bean.getUserExpireTime()) + "天";
            TextAndEditUtils.changeColorAndSize(tvSurplusDay, surplusDayStr,
                    5, surplusDayStr.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
            // Type 1 shows the remaining count, highlighted the same way; type 2 shows unlimited;
            // other types leave that text as the layout or an earlier show left it.
            switch (bean.getPackageType()) {
                case 1:
                    String surplusTimesStr = "剩余次数：" + bean.getUserNum() + "次";
                    TextAndEditUtils.changeColorAndSize(tvSurplusTimes, surplusTimesStr,
                            5, surplusTimesStr.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                    break;
                case 2:
                    tvSurplusTimes.setText("次数不限");
                    break;
            }
            //取消冻结
            tvLeft.setOnClickListener(v -> mFrozenDialog.dismiss());
            // Confirming does not freeze at once: it first asks for the user's battery, and
            // myBatterySuccess decides.
            tvRight.setOnClickListener(v -> mPresenter.myBattery());
            mFrozenDialog.show();
            // The width is set on the window's attributes after show() to stretch the dialog to
            // the parent's full width.
            WindowManager.LayoutParams layoutParams = mFrozenDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mFrozenDialog.getWindow().setAttributes(layoutParams);
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.show(mContext, "当前套餐剩余天数计算失败");
        }
    }

    @Override
    public void userCouponListSuccess(RecordsPageHelper<CouponBean> resultData, boolean isRefresh) {
        // Both flags are reset first, whatever the page holds.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty page hides the list and shows the empty state on a refresh or when
        // nothing is loaded. mPageHelper then keeps its previous value.
        if (resultData != null && resultData.getRecords() != null && resultData.getRecords().size() > 0) {
            mPageHelper = resultData;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh clears the list before adding the page, so a refresh returning 10 coupons
            // leaves exactly 10; otherwise the page is appended after the rows already shown.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(resultData.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "暂无卡券");
        }
    }

    @Override
    public void userCouponListFailure(String errorMsg) {
        // Flags are reset as on success. With rows on screen the error only shows a toast so the
        // list stays; with none, the list is hidden and the empty state carries the message.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "未成功获取到相关信息" : errorMsg);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(errorMsg) ? "未成功获取到相关信息" : errorMsg);
    }

    @Override
    public void freezePackageSuccess() {
        // The user may already have closed the dialog.
        if (mFrozenDialog != null && mFrozenDialog.isShowing()) {
            mFrozenDialog.dismiss();
        }
        ToastUtils.show(mContext, "当前套餐已冻结");
        // Fetches the list again from page 1 after the freeze.
        initData();
    }

    @Override
    public void freezePackageFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "冻结失败！" : errorMsg);
    }


    @Override
    public void myBatterySuccess(BatteryBean battery) {
        // A non-null battery blocks the freeze; null lets it go ahead with the id of the coupon
        // tapped last.
        if (battery != null) {
            ToastUtils.show(mContext, "请先归还电池，再使用冻结功能");
        } else {
            if (mClickBean != null) {
                mPresenter.freezePackage(mClickBean.getId());
            } else {
                ToastUtils.show(mContext, "优惠券选取失败，请重新操作");
            }
        }
    }

    @Override
    public void myBatteryFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "未成功获取到电池绑定电池信息" : errorMsg);
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
        }
    }

}
