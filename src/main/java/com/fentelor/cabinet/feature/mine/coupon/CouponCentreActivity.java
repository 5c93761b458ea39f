/*
 * Shows a paged list of coupons the user can claim and lets the user claim one. The activity asks
 * CouponCentrePresenter for pages through couponCentrePage and gets the answers back through the
 * CouponCentreContract.View callbacks. mList is the one list shared with the adapter, and
 * mPageHelper holds the last non-empty page returned. Page 1 is requested on start, on
 * pull-to-refresh and after each successful claim. Further pages load when a downward drag starts
 * at the last item, and mCanRequestNetWork lets only one follow-up request run at a time.
 */
package com.fentelor.cabinet.feature.mine.coupon;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CouponActivityBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.CouponActivityListAdapter;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心
 */
public class CouponCentreActivity extends AppBaseActivity<CouponCentrePresenter> implements CouponCentreContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Backing list handed to the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<CouponActivityBean> mList = new ArrayList<>();
    private CouponActivityListAdapter mAdapter;
    /**
     * true:下滑
     **/
    private boolean mIsDownSlide = true;
    /**
     * False while a load-more or pull-to-refresh request is outstanding; both page callbacks set
     * it back to true, and the failure callback reads it first to tell a load-more failure from a
     * first-load one.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * 每页条数
     **/
    private int mPageSize = 10;
    /**
     * 分页助手类
     **/
    private RecordsPageHelper<CouponActivityBean> mPageHelper;
    private LinearLayoutManager mLayoutManager;


    /**
     * Activity页面的启动方法
     *
     * @param context 上下文
     */
    public static void actionStart(Context context) {
        // The context must be an Activity, because it is cast before startActivity is called.
        Intent intent = new Intent(context, CouponCentreActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Builds the mine component with this activity passed to MineModule and injects it, which
     * fills mPresenter.
     */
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
        // Order matters: initData creates the adapter that initListener then attaches its click
        // listener to.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On Lollipop and later the status bar is drawn transparent over the layout, and the
            // light-status-bar flag asks for dark icons (honoured from Marshmallow on); KitKat
            // devices fall back to a translucent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15));
        mRecyclerView.addItemDecoration(decoration);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight,
                R.color.colorAccent,
                R.color.colorPrimary);
    }

    private void initData() {
        // The adapter is created once and reused when initData runs again after a claim, so the
        // same mList stays bound to it.
        if (mAdapter == null) {
            mAdapter = new CouponActivityListAdapter(mContext, mList);
        }
        mRecyclerView.setAdapter(mAdapter);
        //获取优惠券(优惠券)
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        // isFirstLoad true makes the success callback clear mList before adding page 1.
        mPresenter.couponCentrePage(new BasePageReq(1, mPageSize), true);
    }


    private void initListener() {

        mAdapter.setOnClickListener(new OnClickListener<CouponActivityBean>() {
            @Override
            public void onClick(View view, CouponActivityBean data, int position) {
                switch (view.getId()) {
                    // Only the claim button is handled; the coupon id goes to the presenter, and
                    // the result arrives in getCouponSuccess or getCouponFailure.
                    case R.id.item_tv_to_use:
                        mPresenter.getCoupon(data.getId());
                        break;
                }
            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            // Pull-to-refresh always asks for page 1 and blocks next pages until it is answered.
            mCanRequestNetWork = false;
            mPresenter.couponCentrePage(new BasePageReq(1, mPageSize), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView滑动到底部自动加载更多
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1
                        && mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                    if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mCanRequestNetWork = false;
                        mPresenter.couponCentrePage(new BasePageReq(mPageHelper.getNextPage(), mPageSize), false);
                    } else {
                        if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 表示向下滑动
                mIsDownSlide = dy > 0;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_centre;
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void couponInfoPageSuccess(RecordsPageHelper<CouponActivityBean> pageHelper, boolean isFirstLoad) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty page leaves mPageHelper and the list unchanged, unless it is a first
        // load, which switches to the empty state.
        if (pageHelper != null && pageHelper.getRecords() != null && pageHelper.getRecords().size() > 0) {
            this.mPageHelper = pageHelper;
            //优惠券
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);

            if (isFirstLoad) {
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isFirstLoad) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "当前无可领券");
        }
    }

    @Override
    public void couponInfoPageFailure(String message) {
        // The initial load in initData never clears mCanRequestNetWork, so its failure counts as
        // not load-more and replaces the list with the empty state; a failed load-more or
        // pull-to-refresh with items already shown only shows a toast and keeps them.
        boolean isLoadMore = !mCanRequestNetWork;
        mCanRequestNetWork = true;
        //关闭刷新
        mSwipeRefreshLayout.setRefreshing(false);
        if (isLoadMore && !mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
    }

    @Override
    public void getCouponSuccess() {
        ToastUtils.show(mContext, "领取成功");
        //成功领取后刷新数据
        initData();
    }

    @Override
    public void getCouponFailure(String message) {
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "领取失败！" : message);
    }

}
