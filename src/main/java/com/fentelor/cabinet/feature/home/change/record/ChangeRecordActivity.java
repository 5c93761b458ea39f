/*
 * Shows change records as a paged list with pull-to-refresh and load-more. Creation builds the
 * list, the adapter and a page helper, then asks the presenter for page 1. The presenter answers
 * through changeRecordPageSuccess or changeRecordPageFailure, which replace or append to mList, or
 * switch to the empty state. The listeners and callbacks share mIsDownSlide and mCanRequestNetWork
 * so a load-more fires only on a downward drag and not while an earlier request is still awaiting
 * its result callback.
 */
package com.fentelor.cabinet.feature.home.change.record;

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
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ChangeRecordBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.DaggerHomeComponent;
import com.fentelor.cabinet.feature.home.HomeModule;
import com.fentelor.cabinet.feature.home.adapter.ChangeRecordAdapter;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordActivity extends AppBaseActivity<ChangeRecordPresenter> implements ChangeRecordContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ChangeRecordAdapter mAdapter;
    /**
     * Callbacks change this list in place and then call notifyDataSetChanged on mAdapter, which
     * was built from it.
     */
    private List<ChangeRecordBean> mList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Paging state of the last non-empty page received, so load-more asks for its getNextPage().
     */
    private RecordsPageHelper<ChangeRecordBean> mPageHelper;
    /**
     * Starts true and afterwards reflects only the latest onScrolled delta.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared when a refresh or load-more request starts and set again by both result callbacks;
     * only the load-more path checks it.
     */
    private boolean mCanRequestNetWork = true;

    private int mPageSize = 10;

    /**
     * The cast means a Context that is not an Activity throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChangeRecordActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // HomeModule(this) gives the presenter this activity as its View before mPresenter is
        // injected.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must set the layout manager before initData attaches the adapter and fires the
        // first request.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText(this.getResources().getString(R.string.change_record));
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        mAdapter = new ChangeRecordAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        mPageHelper = new RecordsPageHelper<>();
        // Seeded so mPageHelper is non-null before any response arrives.
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);

        // isRefresh true makes the first success clear the list before adding.
        mPresenter.changeRecordPage(1, mPageSize, true);
    }

    private void initListener() {
        // Refresh always asks for page 1 with isRefresh true and does not check
        // mCanRequestNetWork.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.changeRecordPage(1, mPageSize, true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is checked only when a drag starts, not on fling or idle. With 10
                // items it needs lastPosition 9; with an empty list both sides are -1
                // (RecyclerView.NO_POSITION), so the helper checks decide.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                    if (lastPosition == mList.size() - 1 && mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                        // isRefresh false makes the result append, e.g. 10 shown items plus a
                        // 10-record page 2 gives 20.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            mPresenter.changeRecordPage(mPageHelper.getNextPage(), mPageSize, false);
                        } else {
                            // A fixed toast appears only on the last page; a drag while a request
                            // is pending does nothing.
                            if (mPageHelper.isLastPage()) {
                                ToastUtils.show(mContext, "已无更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means content moved toward the end; zero or upward sets false.
                mIsDownSlide = dy > 0;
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
    public void changeRecordPageSuccess(RecordsPageHelper<ChangeRecordBean> pageHelper, boolean isRefresh) {
        // Unlock and stop the spinner before checking the payload, so empty and non-empty pages
        // both re-enable load-more.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty page keeps the previous mPageHelper.
        if (pageHelper != null && pageHelper.getRecords() != null && pageHelper.getRecords().size() > 0) {
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        }
    }

    @Override
    public void changeRecordPageFailure(String msg) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // With items showing, failure only toasts the message or a fixed fallback and keeps the
        // list.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
    }
}
