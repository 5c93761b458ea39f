/*
 * Shows a pull-to-refresh list of orders, keeping only those whose pay tag equals the status
 * passed to newInstance. onInitFragment reads that status and then wires the recycler view,
 * adapter and listeners. Every onResume and every pull-to-refresh asks the presenter for the full
 * order list. The presenter answers through getOrderListSuccess, which stops the spinner and
 * refills mList, or getOrderListFailure, which stops the spinner and shows a toast. mList is only
 * cleared and refilled, never reassigned, so the adapter and the click handler keep reading the
 * same list object.
 */
package com.fentelor.cabinet.feature.mine.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.OrderBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.OrderListAdapter;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailActivity;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends AppBaseFragment<OrderListPresenter> implements OrderListContract.View {

    /**
     * Compared with OrderBean.getPayTag() in getOrderListSuccess; a fragment built with
     * STATUS_PAYMENT keeps only orders whose pay tag is 1.
     */
    public final static int STATUS_MY_ORDER = 0;
    public final static int STATUS_PAYMENT = 1;

    /**
     * Bundle key under which newInstance stores the status and onInitFragment reads it back.
     */
    public static final String STATUS = "status";

    /**
     * 数据源
     */
    private List<OrderBean> mList = new ArrayList<>();

    /**
     * 我的订单
     */
    private OrderListAdapter adapter;

    /**
     * 订单列表
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 刷新布局
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 布局排版管理器
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Rewritten on every scroll callback, true when the last scroll had dy > 0; starts true before
     * any scroll happens.
     */
    private boolean mIsDownSlide = true;
    /**
     * Pay tag this fragment filters on, read from the arguments in onInitFragment.
     */
    private int mStatus;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to MineModule and injects mPresenter into it, which must happen
        // before onResume calls mPresenter.orderList().
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * Putting the status in the arguments bundle, not in a field, lets Android restore it when it
     * recreates the fragment.
     */
    public static OrderListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS, status);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // Requires creation through newInstance; with no arguments set, getArguments() returns
        // null here.
        mStatus = getArguments().getInt(STATUS);
        // Order matters: initListener uses the adapter made in initData and the layout manager set
        // in initView.
        initView();
        initData();
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume, for example when coming back from OrderDetailActivity, so
        // the list is reloaded each time the fragment becomes visible.
        mPresenter.orderList();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Converts the 15dp dimension resource to pixels for the gap between items.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        adapter = new OrderListAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener((view, o, position) -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            // position indexes mList, the same list the adapter was built from; OrderBean must be
            // Serializable for putSerializable to accept it.
            bundle.putSerializable("orderDetail", mList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Sets the spinner on explicitly; getOrderListSuccess and getOrderListFailure are the
            // calls that turn it off.
            mSwipeRefreshLayout.setRefreshing(true);
            // Fetching data from server
            mPresenter.orderList();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滚动到底部
                if (mLayoutManager.findLastVisibleItemPosition() == (mList.size() - 1)) {
                    if (mIsDownSlide) {

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //记录手指的滑动方向
                mIsDownSlide = dy > 0;
            }
        });
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {


            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void getOrderListSuccess(List<OrderBean> list) {
        // Stops the spinner first, whatever the result.
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty result leaves mList and the adapter untouched, so the previously shown
        // orders stay visible.
        if (!(list == null || list.isEmpty())) {
            mList.clear();
            for (OrderBean orderBean : list) {
                // Example: if the server returns orders with pay tags 0, 1 and 0, a
                // STATUS_MY_ORDER fragment keeps two of them and a STATUS_PAYMENT fragment keeps
                // one.
                if (orderBean.getPayTag() == mStatus) {
                    mList.add(orderBean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderListFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // msg is either the server's message for a non-zero code or the HTTP status message when
        // the body was null.
        ToastUtils.show(mContext, msg);
    }
}
