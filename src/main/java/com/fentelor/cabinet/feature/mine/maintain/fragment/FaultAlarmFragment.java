/*
 * Shows a paged list of alarm records for the battery number read from the host activity. It loads
 * page 1 on start and on pull-to-refresh, and loads the next page when a drag begins with the last
 * row visible. Requests go through the injected presenter, which calls back alarmPageSuccess or
 * alarmPageFailure. Those callbacks stop the spinner, reset mCanRequestNetWork, and then either
 * fill mList or show the empty state. mList is shared with the adapter, so it is changed in place
 * and followed by notifyDataSetChanged, while mPageHelper holds the latest non-empty page for
 * paging.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.AlarmInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.FaultAlarmAdapter;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class FaultAlarmFragment extends AppBaseFragment<FaultAlarmPresenter>
        implements FaultAlarmContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Built over mList in initData and reads that same list, so every change to mList needs a
     * notify call on this adapter.
     */
    private FaultAlarmAdapter mAdapter;
    /**
     * 数据列表
     */
    private List<AlarmInfoBean> mList = new ArrayList<>();
    /**
     * 记录是否下拉
     */
    private boolean mIsDownSlide = true;
    /**
     * 辅助判断是否能够请求网络
     * 防止滑动停止和下拉刷新时同时出现
     * 导致请求多次网络
     */
    private boolean mCanRequestNetWork = true;
    /**
     * 分页组件
     */
    private RecordsPageHelper<AlarmInfoBean> mPageHelper;

    /**
     * Read once from the host activity in initData and sent unchanged with every page request.
     */
    private String mBatteryNo;

    private LinearLayoutManager mLayoutManager;


    /**
     * Sent as the page size with every request and also seeded into the first mPageHelper.
     */
    private int mPageSize = 10;

    public static FaultAlarmFragment newInstance() {
        return new FaultAlarmFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // initView must run first, because initData attaches the adapter to the RecyclerView it
        // configures and the scroll listener reads mLayoutManager.
        initView();
        initData();
        initListener();
    }

    /**
     * Precondition: the fragment must be hosted by RoomBatteryDetailActivity, or this cast throws
     * ClassCastException in initData.
     */
    private RoomBatteryDetailActivity getHostActivity() {
        return (RoomBatteryDetailActivity) getActivity();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight
                , R.color.colorAccent
                , R.color.colorPrimary);
    }

    public void initData() {
        mBatteryNo = getHostActivity().getBatteryNo();
        mAdapter = new FaultAlarmAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Gives the scroll listener a non-null helper before any response arrives;
        // alarmPageSuccess later replaces it with the page returned by the server.
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        // The first load asks for page 1 with isRefresh true, so a success clears mList before
        // adding rows.
        mPresenter.alarmPage(1,mPageSize,mBatteryNo,true);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh always restarts at page 1 with isRefresh true, and clearing
            // mCanRequestNetWork blocks a scroll-triggered load until a callback sets it back.
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.alarmPage(1,mPageSize,mBatteryNo,true);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当状态为拖动时
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //获取列表中最后一条可见数据的位置
                    int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                    //如果列表等于最后一条数据的位置
                    if (lastVisibleItemPosition == mList.size() - 1) {
                        //判断当前是否下拉并且有数据
                        if (mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                            //判断是否有更多数据
                            if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                                // Example with page size 10: after two pages mList holds 20 rows,
                                // so last visible index 19 equals size - 1 and the next page is
                                // requested with isRefresh false, which appends rows.
                                mSwipeRefreshLayout.setRefreshing(true);
                                mCanRequestNetWork = false;
                                mPresenter.alarmPage(mPageHelper.getNextPage(),mPageSize,mBatteryNo,false);
                            } else if (mPageHelper.isLastPage()){
                                // Reached only when the last row is visible, the drag follows a
                                // downward scroll, and the helper reports its last page.
                                ToastUtils.show(mContext,"已无更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当数据大于0，表示当前为下拉
                mIsDownSlide = dy > 0;
            }
        });
    }

    @Override
    public void alarmPageSuccess(RecordsPageHelper<AlarmInfoBean> pageHelper, boolean isRefresh) {
        // Reset before any branch, so the early return for an empty next page still allows later
        // requests.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null page or an empty record list hides the list and shows the empty state, unless it
        // answers a next page while rows are loaded.
        // mPageHelper then keeps the previous page.
        if (pageHelper == null || pageHelper.getRecords() == null || pageHelper.getRecords().size() <= 0) {
            if (!isRefresh && !mList.isEmpty()) {
                return;
            }
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        } else {
            // Only non-empty pages replace mPageHelper, so isLastPage and getNextPage follow the
            // latest page that had rows.
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh replaces the rows, while a next page appends them, so 10 rows plus a
            // second page of 10 gives 20.
            if (isRefresh){
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void alarmPageFailure(String message) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty message falls back to the default text.
        String text = TextUtils.isEmpty(message)?"未成功获取到相关信息":message;
        // When rows are already shown, a failure only shows a toast and keeps the list; with no
        // rows, the text is shown in the empty state instead.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, text);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, text);
    }

}
