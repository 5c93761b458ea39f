/*
 * Shows the user's withdraw records as a paged list in a swipe-refreshable RecyclerView.
 * onInitActivity sets up the views, attaches an adapter over mList, asks the presenter for page 1,
 * and then wires the refresh and scroll listeners. The presenter answers through
 * applyHistorySuccess or applyHistoryFailure, which replace or extend mList and switch between the
 * list and the status layout's empty state. mCanRequestNetWork is cleared when a request starts
 * and set again in either callback, so the scroll listener does not start another page while one
 * is pending.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.WithdrawRecordBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.WithdrawRecordAdapter;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends AppBaseActivity<WithdrawRecordPresenter> implements WithdrawRecordContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private WithdrawRecordAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rows loaded so far. Its emptiness decides whether an empty page or a failure hides the list
     * or leaves it in place.
     */
    private List<WithdrawRecordBean> mList = new ArrayList<>();
    /**
     * Holds whether the last onScrolled delta was positive. Paging is only attempted while this is
     * true.
     */
    private boolean mIsDownSlide = true;
    /**
     * Gate for scroll paging: false from the moment a request is sent until a success or failure
     * callback arrives.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Paging state from the last non-empty response, seeded in initData so it is not null before
     * the first reply. getNextPage and isLastPage are read from it.
     */
    private RecordsPageHelper<WithdrawRecordBean> mPageHelper;

    /**
     * Used for both the first page and every next-page request, so each page asks for 10 rows.
     */
    private int mPageSize = 10;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        ((Activity) context).startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the presenter with this activity as its view and injects it. This is where the
        // mPresenter used by initData and the listeners comes from.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(@Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because the scroll listener reads mLayoutManager,
        // which initView creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText(getResources().getString(R.string.withdraw_record));

        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight,
                R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        mAdapter = new WithdrawRecordAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);

        // Seeds paging at page 1 with size 10. Until a non-empty response replaces it, this seeded
        // helper is what the scroll listener checks.
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);

        // The first load passes isRefresh true, so a successful reply replaces mList rather than
        // appending to it.
        mPresenter.applyHistory(new BasePageReq(1, mPageSize), true);
    }

    private void initListener() {
        // Pull-to-refresh reloads page 1 with isRefresh true. It closes the paging gate but does
        // not check it first.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.applyHistory(new BasePageReq(1, mPageSize), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when a drag begins, and only if the last visible row is the
                // last loaded row. For example, with 10 rows, the last visible index must be 9.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if ((mLayoutManager).findLastVisibleItemPosition() == mList.size() - 1) {
                        // A current page or total of 0 means no usable paging data has arrived
                        // yet, so nothing is requested and no toast is shown.
                        if (mIsDownSlide && mPageHelper != null && (mPageHelper.getCurrent() != 0) && (mPageHelper.getTotal() != 0)) {
                            // isRefresh false makes the success callback append the next page. If
                            // a request is still pending on a page that is not the last, the drag
                            // does nothing.
                            if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                                mSwipeRefreshLayout.setRefreshing(true);
                                mCanRequestNetWork = false;
                                mPresenter.applyHistory(new BasePageReq(mPageHelper.getNextPage(), mPageSize), false);
                            } else if (mPageHelper.isLastPage()) {
                                ToastUtils.show(mContext, "已无更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward later rows. An upward or zero
                // scroll blocks paging on the next drag.
                mIsDownSlide = dy > 0;
            }
        });
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }

    @Override
    public void applyHistorySuccess(RecordsPageHelper<WithdrawRecordBean> data, boolean isRefresh) {
        // Every reply reopens the paging gate and stops the refresh spinner, whatever its content.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // Null data, null records or zero records hide the list and show the empty state, unless
        // they answer a next-page request while rows are loaded. In that
        // case mPageHelper keeps its previous value.
        if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
            if (!isRefresh && !mList.isEmpty()) {
                return;
            }
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states,
                    "无相关信息");
        } else {
            // Only non-empty pages replace the paging state, so the next page is always computed
            // from the last page that returned rows.
            mPageHelper = data;

            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);

            // A refresh clears the old rows first. For example, 20 rows from two pages become the
            // 10 rows of the new page 1, while a next page would make them 30.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(data.getRecords());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applyHistoryFailure(String msg) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // If rows are already shown, a failure keeps them and only shows a toast. A fixed fallback
        // text is used when msg is empty.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
            return;
        }
        // With nothing loaded, the failure message replaces the list in the empty state.
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
    }

}
