/*
 * Shows a cabinet list and a store list as two pages of a non-swiping pager, switched by a
 * two-button radio group that also updates the title. onInitActivity builds the fragments and
 * adapter and registers listeners. It then reads the saved location and checks the starting tab,
 * which fires the radio listener to select the page. The activity exposes the search text and
 * current location through getSearchContent and getLocationLatLng. It reloads both fragments
 * whenever the search text changes or a new location comes back in an activity result.
 */
package com.fentelor.cabinet.feature.mine.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.home.adapter.FragmentAdapter;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListFragment;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.NoScrollViewPager;
import com.fentelor.cabinet.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SiteStoreActivity extends AppBaseActivity<SiteStorePresenter> implements SiteStoreContract.View, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;

    /**
     * Intent extra key for the starting tab; 2 opens the store list and any other value opens the
     * cabinet list.
     */
    private static final String TAB_NUM = "tabNum";
    
    private CabinetListFragment cabinetListFragment;
    private StoreListFragment storeListFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private LatLng mLocationLatLng;

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void actionStart(Context context, int tabNum) {
        Intent intent = new Intent(context, SiteStoreActivity.class);
        intent.putExtra(TAB_NUM, tabNum);
        ((Activity) context).startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rg_viewpager;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Order matters: the fragments and adapter must exist before initData checks a radio
        // button, and the listener must be registered first so that check switches the pager page
        // and title.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit, down to a single typed character, makes both fragments reload.
            @Override
            public void afterTextChanged(Editable s) {
                if (cabinetListFragment != null && storeListFragment != null) {
                    cabinetListFragment.initData();
                    storeListFragment.initData();
                }
            }
        });
        rgType.setOnCheckedChangeListener(this);
    }

    private void initData() {
        // Latitude and longitude are stored as strings, so each must parse as a double; a null or
        // non-numeric value throws before any tab is selected.
        setLocationLatLng(Double.parseDouble(SPUtils.getLatitude()), Double.parseDouble(SPUtils.getLongitude()));
        // A missing extra defaults to 1, which shows the cabinet list; for example,
        // actionStart(context, 2) lands on the store list.
        int num = getIntent().getIntExtra(TAB_NUM, 1);
        if (num == 2) {
            rgType.check(R.id.rb_02);
        } else {
            rgType.check(R.id.rb_01);
        }
    }

    private void initView() {
        titleBar.getCenterTv().setText(getResources().getString(R.string.cabinet_list));
        etSearch.setVisibility(View.VISIBLE);
        rb01.setText(getResources().getString(R.string.cabinet_list));
        rb02.setText(getResources().getString(R.string.store_list));
        cabinetListFragment = CabinetListFragment.newInstance();
        mFragmentList.add(cabinetListFragment);
        storeListFragment = StoreListFragment.newInstance();
        mFragmentList.add(storeListFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mNoScrollViewPager.setAdapter(mFragmentAdapter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Page 0 holds the cabinet list and page 1 the store list, matching the order the
        // fragments were added to mFragmentList.
        switch (checkedId) {
            case R.id.rb_01:
                titleBar.getCenterTv().setText(getResources().getString(R.string.cabinet_list));
                mNoScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_02:
                titleBar.getCenterTv().setText(getResources().getString(R.string.store_list));
                mNoScrollViewPager.setCurrentItem(1);

                break;
            default:
                break;
        }
    }

    /**
     * Trimmed, so leading or trailing spaces never reach a search, and whitespace-only input
     * yields an empty string.
     */
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    public LatLng getLocationLatLng() {
        return mLocationLatLng;
    }

    /**
     * Called at startup with the stored coordinates and again from activity results with returned
     * ones.
     */
    public void setLocationLatLng(double latitude, double longitude) {
        this.mLocationLatLng = new LatLng(latitude, longitude);
    }

    @OnClick({R.id.left_tv, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.et_search:
                // Tapping the search field opens SearchActivity, passing null as the second
                // argument.
                SearchActivity.actionStart(mContext, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 7 are handled; missing latitude or longitude extras
        // default to 0, and a null Intent leaves the location unchanged.
        if (requestCode == 7) {
            if (data != null) {
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationName = data.getStringExtra("locationName");
                LatLng latLng = new LatLng(latitude, longitude);
                setLocationLatLng(latitude, longitude);
                if (cabinetListFragment != null && storeListFragment != null) {
                    cabinetListFragment.initData();
                    storeListFragment.initData();
                }
            }
        }
    }
}
