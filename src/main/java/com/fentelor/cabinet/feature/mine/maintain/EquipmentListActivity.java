/*
 * Shows a paged list of cabinets for a location, lets the user narrow it by a typed number or a
 * picked place, and opens details or map navigation for a row. Every request goes through
 * mPresenter.equipmentPage with a page, mPageSize, the current latitude and longitude, and the
 * search text only for search type 1. The presenter answers through equipmentPageSuccess or
 * equipmentPageFailure. Page 1 requests replace the rows, while dragging at the end of the list
 * asks for mPageHelper's next page and appends it. mCanRequestNetWork is set false by refresh and
 * by load-more and back to true by either callback, and a load-more is sent only while it is true.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.EquipmentListAdapter;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 设备列表
 */
public class EquipmentListActivity extends AppBaseActivity<EquipmentListPresenter> implements EquipmentListContract.View {

    @BindView(R.id.sp_search_type)
    Spinner mSpSearchType;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rows behind the adapter and behind click lookups by position; the success callback clears or
     * appends rows and then notifies mAdapter.
     */
    private List<CabinetBean> mList = new ArrayList<>();
    private EquipmentListAdapter mAdapter;
    /**
     * True when the last scroll moved down (dy > 0); load-more fires only in that case.
     */
    private boolean mIsDownSlide = true;
    private LinearLayoutManager mLayoutManager;
    /**
     * Paging state that load-more reads: current page, total, isLastPage and the next page number.
     */
    private RecordsPageHelper<CabinetBean> mPageHelper;
    //是否可请求网络
    private boolean mCanRequestNetWork = true;
    /**
     * Rows per request, passed to every equipmentPage call and used as the initial size of
     * mPageHelper.
     */
    private int mPageSize = 10;
    //纬度
    private Double mLatitude;
    //经度
    private Double mLongitude;
    private NavigateSelectPopup mNavigateSelectPopup;
    //导航目的坐标
    private LatLng mEndLatLng;
    /**
     * Destination name for the first navigation option, set together with mEndLatLng when a row's
     * navigation button is tapped.
     */
    private String mEndAddressName = "";
    //搜索类型，为 1 时可输入搜索
    private int mSearchType = 0;
    /**
     * Last number taken from the text or from a scan; only a scan result is sent as it stands.
     */
    private String mCabinetNo;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EquipmentListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7) {
                if (data != null) {
                    // A picked place replaces the start point, with 0 for a missing extra. Setting
                    // its name as the text fires afterTextChanged, which reloads page 1.
                    mLatitude = data.getDoubleExtra("latitude", 0);
                    mLongitude = data.getDoubleExtra("longitude", 0);
                    String locationName = data.getStringExtra("locationName");
                    mEtSearch.setText(locationName);
                }
            } else if (requestCode == 14) {
                //回来后继续请求
                mCabinetNo = data.getStringExtra("qr_result");
                // The scanned value is sent as the number whatever the search type is, as a
                // refresh from page 1.
                mPresenter.equipmentPage(1, mPageSize, mLatitude, mLongitude, mCabinetNo, true);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        // Builds the mine component with this activity as the view and injects mPresenter, which
        // onInitActivity uses right away.
        DaggerMineComponent.builder()
                .appComponent(component)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The order matters: initData needs the layout manager from initView, and initListener
        // needs mNavigateSelectPopup and mAdapter from the two calls before it.
        initView();

        initData();

        initListener();
    }

    private void initView() {
        // The text field takes input only in search type 1; mSearchType starts at 0, so the field
        // begins read-only.
        mEtSearch.setFocusable(mSearchType == 1);
        mEtSearch.setFocusableInTouchMode(mSearchType == 1);
        mEtSearch.setClickable(mSearchType == 1);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置间隔
        int space = getResources().getDimensionPixelSize(R.dimen.dimen_dp_15);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space));
        //刷新加载颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        // The stored start point is read here and read again whenever the search type changes.
        mLatitude = Double.parseDouble(SPUtils.getLatitude());
        mLongitude = Double.parseDouble(SPUtils.getLongitude());
        mAdapter = new EquipmentListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        // First load is page 1 as a refresh, with an empty number because the type starts at 0.
        mPresenter.equipmentPage(1, mPageSize, mLatitude, mLongitude, mSearchType == 1 ? mEtSearch.getText().toString() : "", true);
    }

    private void initListener() {
        mSpSearchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real change of type resets the search, so a repeat selection of the
                // current position, such as the initial 0, does nothing.
                if (mSearchType != position) {
                    mLatitude = Double.parseDouble(SPUtils.getLatitude());
                    mLongitude = Double.parseDouble(SPUtils.getLongitude());
                    // When clearing fires afterTextChanged, it reloads page 1 with an empty number
                    // and the start point just read again.
                    mEtSearch.setText("");
                    mSearchType = position;
                    mEtSearch.setFocusable(mSearchType == 1);
                    mEtSearch.setFocusableInTouchMode(mSearchType == 1);
                    mEtSearch.setClickable(mSearchType == 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCabinetNo = s.toString();
                // Like the other requests, only search type 1 sends the text as the number; a
                // picked place (type 0) only moves the point. Every edit restarts at page 1.
                mPresenter.equipmentPage(1, mPageSize, mLatitude, mLongitude, mSearchType == 1 ? mEtSearch.getText().toString() : "", true);
            }
        });
        //地图导航
        mNavigateSelectPopup.setClickListener((view, type, position) -> {
            // The popup's label picks which navigation helper runs. Both routes start at the
            // current search point and end at mEndLatLng from the tapped row. Any other label does
            // nothing.
            switch (type) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, new LatLng(mLatitude, mLongitude), mEndLatLng,
                            mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, new LatLng(mLatitude, mLongitude), mEndLatLng, 4);
                    break;
                default:
                    break;
            }
        });
        /**
         * 对所选项点击的监听
         */
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object obj, int position) {
                // The position indexes mList directly, so the adapter's positions must match
                // mList.
                CabinetBean bean = mList.get(position);
                switch (v.getId()) {
                    case R.id.item_ll_equipment:
                        // A tap on the whole row opens details with the cabinet number and its
                        // three counts.
                        EquipmentDetailActivity.actionStart(mContext, bean.getCabinetNo(), bean.getUsableBatteryNum(),
                                bean.getBatteryNum(), bean.getTotalCabinNum());
                        break;
                    case R.id.tv_cabinet_navigation:
                        if (null != bean) {
                            mEndLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                            mEndAddressName = bean.getAddress();
                            mNavigateSelectPopup.showPopupWindow();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads page 1 and blocks load-more until a callback allows it
            // again.
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.equipmentPage(1, mPageSize, mLatitude, mLongitude, mSearchType == 1 ? mEtSearch.getText().toString() : "", true);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Load-more is checked when a drag starts. The last row must be visible, the
                    // previous scroll must have gone down, and the page helper must report a
                    // nonzero current page and total. Example: with 10 rows loaded,
                    // findLastVisibleItemPosition() must return 9.
                    if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1 && mIsDownSlide &&
                            mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                        // Past the last page only a toast shows; while a request is still pending
                        // nothing happens.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            // isRefresh false makes the success callback append the rows instead
                            // of replacing them.
                            mPresenter.equipmentPage(mPageHelper.getNextPage(), mPageSize, mLatitude, mLongitude, mSearchType == 1 ? mEtSearch.getText().toString() : "", false);
                        } else if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of 0 counts as not moving down.
                mIsDownSlide = (dy > 0) ? true : false;
            }
        });
    }

    @OnClick({R.id.left_tv, R.id.ll_search, R.id.tv_equipment_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.ll_search:
                SearchActivity.actionStart(mContext,null);
                break;
            case R.id.tv_equipment_scan:
                // The scan screen opens only from the permission check's callback.
                PermissionUtils.checkCameraPermission(mContext, () -> {
                    ScanActivity.actionStart(mContext, "", false);
                });
                break;
        }
    }

    @Override
    public void equipmentPageSuccess(RecordsPageHelper<CabinetBean> page, boolean isRefresh) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty page hides the whole list on a refresh or when nothing is loaded. In
        // that case mPageHelper keeps the last non-empty page.
        if (page != null && page.getRecords() != null && page.getRecords().size() > 0) {
            mPageHelper = page;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh replaces the rows, and a load-more page appends them. Example: page 2 of
            // size 10 after a first page of 10 leaves 20 rows.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(page.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "当前列表为空");
        }
    }

    @Override
    public void equipmentPageFailure(String message) {
        // Gating and the spinner reset as on success, so a failed load-more can be retried by
        // dragging again.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A failure keeps the rows already loaded and only tells of it.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        // With nothing loaded, the message, or a default text when it is empty, shows in the empty
        // state.
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_list;
    }

}
