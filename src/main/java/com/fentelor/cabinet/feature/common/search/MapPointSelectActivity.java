/*
 * Drives an AMap place picker. The map camera and the search box both feed searchPoi, which runs
 * one asynchronous PoiSearchV2 (up to 20 places) either by keyword or within 1000 m of the camera
 * centre. Only the newest search's result is allowed to refill mPoiList in place. Picking a row
 * moves the camera, and the mIsMoveByChoose flag stops that move from starting a new nearby
 * search. The first location fix centres the map once. The hosting lifecycle calls are forwarded
 * to the TextureMapView, which needs them to work.
 */
package com.fentelor.cabinet.feature.common.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.CommonModule;
import com.fentelor.cabinet.feature.common.DaggerCommonComponent;
import com.fentelor.cabinet.feature.mine.adapter.LocationChooseAdapter;
import com.fentelor.cabinet.listener.OnCameraChangeListenerAdapter;
import com.fentelor.cabinet.util.MapUtils;
import com.fentelor.cabinet.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点: the places around the map centre (or those matching the typed words) are listed, and
 * the chosen one goes back to the caller as latitude, longitude and locationName under
 * REQUEST_CODE.
 */
public class MapPointSelectActivity extends AppBaseActivity<SearchPresenter> implements SearchContract.View,
        PoiSearchV2.OnPoiSearchListener {

    /**
     * Callers compare this in onActivityResult, so it must not clash with other request codes the
     * same caller uses.
     */
    public static final int REQUEST_CODE = 8;
    /**
     * Intent extra key for the starting address passed to actionStart.
     */
    private static final String LOCATION = "location";

    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_search_up)
    ImageView mIvSearchUp;
    @BindView(R.id.ll_search_view)
    LinearLayout mLlSearchView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_location_list)
    RecyclerView mRvLocationList;

    private AMap mAMap;
    /**
     * The same list object is given to the adapter, so it is only ever cleared and refilled;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<PoiItemV2> mPoiList = new ArrayList<>();
    private LocationChooseAdapter mAdapter;
    /**
     * Set when a picked row moves the camera, so that move does not search the centre again and
     * replace the list under the user's choice.
     */
    private boolean mIsMoveByChoose = false;
    /**
     * Set on the first location fix and never reset here, so later fixes do not pull the camera
     * away from the user's choice.
     */
    private boolean mIsLocated = false;
    /** The latest search; results of earlier ones are dropped. */
    private PoiSearchV2 mPoiSearch;

    /**
     * The context must be an Activity; the result comes back to it under REQUEST_CODE. name is the
     * current address, which seeds the search.
     */
    public static void actionStart(Context context, String name) {
        // The cast below throws ClassCastException when the context is not an Activity.
        Intent intent = new Intent(context, MapPointSelectActivity.class);
        intent.putExtra(LOCATION, name);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_point_select;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Forwarded before initMap so the map view is created before its AMap is read.
        mMapView.onCreate(savedInstanceState);
        // Runs before initMap so mAdapter exists before any search result can arrive.
        initRecyclerView();
        initMap(savedInstanceState);
        // Runs after initMap because setText fires onTextChanged, and onTextChanged may read
        // mAMap.
        String name = getIntent().getStringExtra(LOCATION);
        if (!TextUtils.isEmpty(name)) {
            // Starts a keyword search for the passed address; with an empty name no search starts
            // until the camera settles.
            mEtSearch.setText(name);
        }
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRvLocationList.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mAdapter = new LocationChooseAdapter(new LinearLayoutHelper(), mContext, mPoiList);
        // The position indexes mPoiList, which matches what the adapter shows because both share
        // that list.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            LatLonPoint point = mPoiList.get(position).getLatLonPoint();
            // Set before the move so onCameraChangeFinish, which fires after it, sees the flag and
            // skips the nearby search.
            mIsMoveByChoose = true;
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16));
        });
        delegateAdapter.addAdapter(mAdapter);
        mRvLocationList.setAdapter(delegateAdapter);
    }

    private void initMap(Bundle savedInstanceState) {
        mAMap = MapUtils.initMap(mMapView, savedInstanceState);
        // The first fix centres the map on the user; later fixes leave the chosen point alone.
        mAMap.setOnMyLocationChangeListener(location -> {
            if (location != null && !mIsLocated) {
                mIsLocated = true;
                // Zoom 16, the same level used when a row is picked.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
            }
        });
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The flag is cleared as it is used, so only the single move caused by a pick is
                // skipped.
                if (mIsMoveByChoose) {
                    mIsMoveByChoose = false;
                    return;
                }
                // With no words typed, dragging the map lists the places around the new centre.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    searchPoi("", cameraPosition.target);
                }
            }
        });
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes text such as "  " count as empty, so it falls back to a nearby search at
        // the camera centre.
        String keyWord = s.toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            searchPoi(keyWord, null);
        } else if (mAMap.getCameraPosition() != null) {
            searchPoi("", mAMap.getCameraPosition().target);
        }
    }

    /**
     * Searches by keyword, or, with a centre, the places around it.
     */
    private void searchPoi(String keyWord, LatLng center) {
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyWord, "", "");
        // Only the first page of 20 is ever asked for, so the list holds at most 20 places.
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            // The constructor can throw AMapException; when it does, mPoiSearch still points at
            // the previous search and that search's result is still accepted.
            final PoiSearchV2 poiSearch = new PoiSearchV2(mContext, query);
            // Recorded before the search starts, so the identity check in the callback sees this
            // search as the newest.
            mPoiSearch = poiSearch;
            if (center != null) {
                // With a centre, the search is limited to a 1000 m radius around it, for example
                // around the centre just reached by a pan.
                poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(center.latitude, center.longitude), 1000));
            }
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int rCode) {
                    // Compares by identity with the search captured at creation; if the user types
                    // "a" and then "ab", the "a" result arriving late is dropped.
                    if (poiSearch == mPoiSearch) {
                        MapPointSelectActivity.this.onPoiSearched(result, rCode);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int rCode) {
                }
            });
            // Returns at once; the outcome arrives later through the listener above.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from searchPoi's listener, and only for the newest search; results with any other
     * code leave the list and selection unchanged.
     */
    @Override
    public void onPoiSearched(PoiResultV2 result, int rCode) {
        // Only code 1000 is a result. The first place is the pre-selected one.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
            // Cleared in place because the adapter holds this list; an empty result empties the
            // list, and confirming then shows the toast.
            mPoiList.clear();
            mPoiList.addAll(result.getPois());
            // Each new result set resets the selection to its first row.
            mAdapter.setSelectedPosition(0);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single-item lookups are never started here, so this is left empty.
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int rCode) {
    }

    @OnClick({R.id.iv_search_up, R.id.tv_cancel, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_up:
                // Folds the place list away to show more map, or opens it again.
                boolean isShown = mRvLocationList.getVisibility() == View.VISIBLE;
                mRvLocationList.setVisibility(isShown ? View.GONE : View.VISIBLE);
                mIvSearchUp.setRotation(isShown ? 180 : 0);
                break;
            case R.id.tv_cancel:
                // Finishing without setResult returns RESULT_CANCELED to the caller.
                finish();
                break;
            case R.id.tv_ensure:
                int position = mAdapter.getSelectedPosition();
                // Rejects no selection (negative), an index from a longer earlier list, and a
                // place without coordinates.
                if (position < 0 || position >= mPoiList.size() || mPoiList.get(position).getLatLonPoint() == null) {
                    ToastUtils.show(mContext, "请选择位置");
                    return;
                }
                PoiItemV2 poiItem = mPoiList.get(position);
                Intent intent = new Intent();
                // Latitude and longitude are doubles, so callers read them with getDoubleExtra
                // under these exact keys.
                intent.putExtra("latitude", poiItem.getLatLonPoint().getLatitude());
                intent.putExtra("longitude", poiItem.getLatLonPoint().getLongitude());
                intent.putExtra("locationName", poiItem.getTitle());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs each host lifecycle call forwarded to it; the same holds for pause,
        // save and destroy below.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
