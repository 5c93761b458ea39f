/*
 * Screen that lists the user's package purchase records page by page: initData asks the presenter
 * for page 1, pulling down reloads page 1, and dragging while the last row is visible asks for the
 * next page. The presenter answers through userBuyPackagePageSuccess or userBuyPackagePageFailure.
 * These append or replace rows in mList, which PackageListAdapter shares, and keep the returned
 * RecordsPageHelper as the paging state. mCanRequestNetWork is cleared when a swipe or scroll
 * request starts and set again by either callback, so only one such request runs at a time.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.PackageListAdapter;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 支付记录
 * </pre>
 */
public class BuyRecordActivity extends AppBaseActivity<BuyRecordPresenter> implements BuyRecordContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private PackageListAdapter mAdapter;
    private List<PackageBean> mList = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;

    /**
     * Direction of the latest scroll; true before any scroll, and a dy of 0 counts as not
     * downward.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared by swipe and scroll requests and restored by both result callbacks; initData does
     * not clear it.
     */
    private boolean mCanRequestNetWork = true;

    private int mPageSize = 10;

    /**
     * Replaced by each non-empty page answer; its current page, total and last-page state decide
     * whether scrolling may load more.
     */
    private RecordsPageHelper<PackageBean> mPageHelper;

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BuyRecordActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText(getResources().getString(R.string.buy_record));
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_10)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        mAdapter = new PackageListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);

        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        // The first load passes isRefresh true and leaves mCanRequestNetWork set, which the
        // failure callback relies on to show the empty state.
        mPresenter.userBuyPackagePage(new BasePageReq(1, mPageSize), true);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh always restarts at page 1 and blocks next pages until it is answered.
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.userBuyPackagePage(new BasePageReq(1, mPageSize), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Example: with 10 rows loaded, a drag that starts while position 9 is the
                    // last visible one goes on; otherwise nothing happens.
                    if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1) {
                        // The drag only counts after a downward scroll and once the helper has a
                        // non-zero current page and total.
                        if (mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                            if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                                mSwipeRefreshLayout.setRefreshing(true);
                                mCanRequestNetWork = false;
                                mPresenter.userBuyPackagePage(new BasePageReq(mPageHelper.getNextPage(), mPageSize), false);
                            } else if (mPageHelper.isLastPage()) {
                                ToastUtils.show(mContext, "已无更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mIsDownSlide = (dy > 0);
            }
        });
    }

    @OnClick({R.id.left_tv})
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
    public void userBuyPackagePageSuccess(RecordsPageHelper<PackageBean> response, boolean isRefresh) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a non-empty page replaces mPageHelper. A null response or empty records keep the
        // old helper; on refresh or with nothing loaded they hide the list and show the empty state.
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            mPageHelper = response;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                // On refresh the old rows are removed before the new page is added; a next page is
                // appended after them.
                mList.clear();
            }
            mList.addAll(response.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        }
    }

    @Override
    public void userBuyPackagePageFailure(String message) {
        // Swipe and scroll requests clear the flag, so with rows on screen their failure only
        // shows a toast and keeps the list. The first load, and any failure with an empty list,
        // hide the list and show the message in the empty state.
        boolean loadingMore = !mCanRequestNetWork;
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (loadingMore && !mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
    }

}
