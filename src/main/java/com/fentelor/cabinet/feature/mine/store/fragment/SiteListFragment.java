/*
 * Shows a swipe-refreshable list of sites fetched by SiteListPresenter, using the host
 * SiteStoreActivity's location and search text. onInitFragment builds the views, then loads data,
 * then wires listeners, and initListener needs the adapter that initData creates, so that order
 * matters. Results arrive in getSiteListSuccess. It replaces mList's contents and, when a start
 * location is known, stamps each site with its distance from it and sorts nearest first. Tapping a
 * row's navigation icon stores that site as the destination and opens a popup whose choice starts
 * a navigation helper; tapping elsewhere opens the site detail screen.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.SiteListAdapter;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailActivity;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SiteListFragment extends AppBaseFragment<SiteListPresenter>
        implements SiteListContract.View {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter in initData and refilled in place by getSiteListSuccess; item clicks
     * read it by adapter position.
     */
    private List<SiteBean> mList = new ArrayList<>();
    private SiteListAdapter adapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Updated on every scroll event to whether the last vertical delta was positive; starts as
     * true before any scroll.
     */
    private boolean mIsDownSlide = true;

    private int status;
    public static final String STATUS = "status";

    /**
     * The user's position, read from the host activity once in initData; when null, no distances
     * are computed and the list keeps the server's order.
     */
    private LatLng mStartLatLng;
    /**
     * Destination of the pending navigation, set from the tapped site just before the popup opens
     * and read later by the popup's click listener.
     */
    private LatLng mEndLatLng;
    private String mEndAddressName = "";
    private NavigateSelectPopup mNavigateSelectPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    public static SiteListFragment newInstance() {
        return new SiteListFragment();
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    /**
     * Casts without a check, so this fragment works only inside SiteStoreActivity; any other host
     * throws ClassCastException on first use.
     */
    private SiteStoreActivity getHostActivity() {
        return (SiteStoreActivity) getActivity();
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent,
                R.color.colorPrimary);
    }

    /**
     * Reads the location before the first request so that getSiteListSuccess can compute distances
     * when the result arrives.
     */
    public void initData() {
        mStartLatLng = getHostActivity().getLocationLatLng();
        adapter = new SiteListAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
        mPresenter.siteList(getHostActivity().getSearchContent());
    }

    private void initListener() {
        // The popup reports the chosen option's title; the switch matches it against the two
        // literal titles, and any other title does nothing.
        mNavigateSelectPopup.setClickListener((view, title, position) -> {
            switch (title) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 4);
                    break;
            }
        });
        // The position indexes mList directly, and the clicked view's id separates the navigation
        // icon from the rest of the row.
        adapter.setOnItemClickListener((view, viewType, position) -> {
            SiteBean bean = mList.get(position);
            if (view.getId() == R.id.iv_item_navigation) {
                if (bean != null) {
                    // Latitude and longitude come as numeric wrappers and are unboxed to doubles;
                    // the address is kept as the destination name for the first helper.
                    mEndLatLng = new LatLng(bean.getLatitude().doubleValue(), bean.getLongitude().doubleValue());
                    mEndAddressName = bean.getAddress();
                    mNavigateSelectPopup.showPopupWindow();
                }
            } else {
                SiteDetailActivity.actionStart(mContext,mList.get(position).getId());
            }
        });
        // Pull-to-refresh repeats the request with the host's current search text; both result
        // callbacks turn the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.siteList(getHostActivity().getSearchContent());
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = mList.size();
                // lastVisibleItem == totalItemCount - 1 表示队列滑动到底部了
                if (lastVisibleItem == (totalItemCount - 1) && mIsDownSlide) {
                    // 队列滑动到最底部而且是往下滑动的状态
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int mDx, int dy) {
                super.onScrolled(recyclerView, mDx, dy);
                // 判断队列是往上滑动还是往下滑动
                // mIsDownSlide == true 表示往下滑动 ， mIsDownSlide == false 表示往上滑动
                mIsDownSlide = dy > 0;
            }
        });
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

    /**
     * A null or empty result clears the list so that sites from an earlier search disappear.
     */
    @Override
    public void getSiteListSuccess(List<SiteBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (list == null || list.isEmpty()) {
            mList.clear();
            adapter.notifyDataSetChanged();
        } else {
            mList.clear();
            mList.addAll(list);
            if (mStartLatLng != null) {
                // Iterates the incoming list, whose objects are the same references just added to
                // mList, so each distance set here shows up in mList.
                for (SiteBean bean : list) {
                    LatLng latLng = new LatLng(bean.getLatitude().doubleValue(), bean.getLongitude().doubleValue());
                    double distance = LocationUtil.getDistanceInTwoPoint(latLng, mStartLatLng);
                    // The cast truncates toward zero, e.g. 1234.7 becomes 1234.
                    bean.setDistance((int) distance);
                }
                // Ascending by distance, nearest first; e.g. distances 500, 80, 80 become 80, 80,
                // 500, and equal sites keep their relative order because Collections.sort is
                // stable.
                Collections.sort(mList, new Comparator<SiteBean>() {
                    @Override
                    public int compare(SiteBean o1, SiteBean o2) {
                        return o1.getDistance() > o2.getDistance() ? 1 :
                                o1.getDistance() == o2.getDistance() ? 0 : -1;
                    }
                });
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failure only stops the spinner and shows the message; mList keeps whatever it held before.
     */
    @Override
    public void getSiteListFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, msg);
    }

}
