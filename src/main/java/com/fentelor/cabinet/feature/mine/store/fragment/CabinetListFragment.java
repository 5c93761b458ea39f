/*
 * Shows a paged list of cabinets near the host activity's location, reloading page 1 on pull-down
 * and asking for the next page when the user drags past the last row. Requests go through the
 * injected presenter, which answers with getCabinetListSuccess or getCabinetListFailure. Both
 * callbacks set mCanRequestNetWork back to true, so the swipe and scroll paths start only one
 * request at a time. mList is shared with the adapter, so it is changed in place and the adapter
 * is notified. Tapping a row's navigation control stores that cabinet as the destination and opens
 * a popup that passes the start and end points to a LocationUtil navigation helper.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.CabinetListAdapter;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class CabinetListFragment extends AppBaseFragment<CabinetListPresenter> implements CabinetListContract.View {
    public static final String STATUS = "status";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private int status;
    private CabinetListAdapter adapter;

    /**
     * The adapter holds this same list, so it is only cleared and refilled in place; assigning a
     * new list would leave the adapter on the old one.
     */
    private List<CabinetBean> mList = new ArrayList<>();
    /**
     * Paging state of the last non-empty page received, used to decide whether a next page exists
     * and which number to request.
     */
    private RecordsPageHelper<CabinetBean> mPageHelper;
    /**
     * Start point for every request and for navigation, read once from the host activity in
     * initData.
     */
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;
    private NavigateSelectPopup mNavigateSelectPopup;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by onScrolled to dy > 0, so load-more only fires while the last scroll moved downward.
     */
    private boolean mIsDownSlide = true;
    /**
     * Prevents overlapping requests: cleared before a refresh or a load-more and set again in both
     * result callbacks.
     */
    private boolean mCanRequestNetWork = true;
    private String mEndAddressName = "";
    private int mPageSize = 10;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, which
        // initData then uses for the first request.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    public static CabinetListFragment newInstance() {
        return new CabinetListFragment();
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // Order matters: initView creates the adapter and popup that initListener attaches
        // listeners to.
        initView();
        initData();
        initListener();
    }

    /**
     * The cast means the fragment only works when hosted by SiteStoreActivity, which supplies its
     * location.
     */
    private SiteStoreActivity getHostActivity() {
        return (SiteStoreActivity) getActivity();
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        adapter = new CabinetListAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Seeds the page helper at page 1 with the page size, so the scroll listener has paging state
     * before the first response arrives, then requests page 1 as a refresh.
     */
    public void initData() {
        mStartLatLng = getHostActivity().getLocationLatLng();
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        mPresenter.cabinetList(1, mPageSize, mStartLatLng.latitude + "", mStartLatLng.longitude + "", SPUtils.getOperatorId(), true);
    }

    private void initListener() {

        // The popup reports the chosen option's text; each of the two known texts picks a
        // LocationUtil navigation helper, and any other text does nothing.
        mNavigateSelectPopup.setClickListener((view, text, position) -> {
            switch (text) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 4);
                    break;
            }
        });

        /**
         * item其中的控件点击
         */
        adapter.setOnItemClickListener((view, item, position) -> {
            // position indexes mList, the same list the adapter draws from, so it matches the row
            // that was tapped.
            CabinetBean bean = mList.get(position);
            switch (view.getId()) {
                case R.id.tv_cabinet_navigation:
                    if (bean != null) {
                        mEndLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                        mEndAddressName = bean.getAddress();
                        mNavigateSelectPopup.showPopupWindow();
                    }
                    break;
            }

        });

        /**
         * 下拉刷新接口
         */
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            // Blocks load-more while the refresh is pending; the refresh always asks for page 1
            // with isRefresh true, so the result replaces the list.
            mCanRequestNetWork = false;
            mPresenter.cabinetList(1, mPageSize, mStartLatLng.latitude + "", mStartLatLng.longitude + "",SPUtils.getOperatorId(), true);
        });

        /**
         * recycle滚动到底部时加载更多接口
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //拖动时判断是否已到底部
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Load-more only starts when a drag begins with the last row visible; for
                    // example, with 10 items loaded the last visible position must be 9.
                    if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1) {
                        if (mIsDownSlide) {
                            if (mPageHelper != null) {
                                // A current page or total of 0 means there is no usable paging
                                // info yet, so nothing is requested.
                                if (mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                                    //是否还有一页
                                    if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                                        mSwipeRefreshLayout.setRefreshing(true);
                                        mCanRequestNetWork = false;
                                        // isRefresh false makes the success callback append this
                                        // page instead of replacing the list.
                                        mPresenter.cabinetList(mPageHelper.getNextPage(), mPageSize, mStartLatLng.latitude + "", mStartLatLng.longitude + "",SPUtils.getOperatorId(), false);
                                    } else {
                                        // The toast appears only on the last page; a drag while a
                                        // request is pending does nothing.
                                        if (mPageHelper.isLastPage()) {
                                            ToastUtils.show(mContext, "已无更多数据");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 判断手指上划还是下滑
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mIsDownSlide = dy > 0;
            }
        });

        /**
         * 监听recycle手势
         */
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }


    @Override
    public void getCabinetListSuccess(RecordsPageHelper<CabinetBean> pageHelper, boolean isRefresh) {
        // The flag and spinner are reset before the data is checked, so an empty page does not
        // leave loading blocked.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (pageHelper != null && pageHelper.getRecords() != null && pageHelper.getRecords().size() > 0) {
            // Only a non-empty page replaces mPageHelper, so an empty result keeps the previous
            // paging state.
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh clears the list first, while a next page appends; for example, page 2 with
            // size 10 takes the list from 10 to 20 items.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            adapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            // A null or empty page hides the list and shows the empty state on a refresh or when
            // nothing is loaded.
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        }
    }

    @Override
    public void getCabinetListFailure(String msg) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // With items already shown, the error is only a toast and the loaded list stays visible;
        // otherwise the list is hidden and the empty state shows the message or a default text.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

}
