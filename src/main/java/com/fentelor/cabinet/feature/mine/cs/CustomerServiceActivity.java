/*
 * Shows the customer-service screen as two tabs over a NoScrollViewPager: the radio group rgType
 * chooses page 0, which holds CommonProblemFragment, or page 1, which holds FaultReportFragment.
 * initView builds both fragments once and hands them to a FragmentAdapter. initListener then
 * routes tab changes through onCheckedChanged. The fault-report page opens only when
 * CommonUtils.isLogin is true for the current context.
 */
package com.fentelor.cabinet.feature.mine.cs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.adapter.FragmentAdapter;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportFragment;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemFragment;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.widget.NoScrollViewPager;
import com.fentelor.cabinet.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：客服中心Activity
 */
public class CustomerServiceActivity extends AppBaseActivity<CustomerServicePresenter> implements CustomerServiceContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;
    /**
     * The order of this list fixes the pager indices used in onCheckedChanged: index 0 is the
     * common-problem page and index 1 is the fault-report page.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private CommonProblemFragment commonProblemFragment;
    private FaultReportFragment faultReportFragment;

    /**
     * Builds a MineComponent from the app component and a MineModule given this activity, then
     * inject fills the inherited presenter field through CustomerServiceActivity_MembersInjector.
     */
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
    protected int getLayoutId() {
        return R.layout.activity_rg_viewpager;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must run before initListener: the first tab is checked while no listener is
        // registered yet, so that first check does not go through onCheckedChanged.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        rgType.setOnCheckedChangeListener(this);
    }


    private void initView() {
        titleBar.getCenterTv().setText(getResources().getString(R.string.customer_service));
        etSearch.setVisibility(View.GONE);
        rb01.setText(getResources().getString(R.string.common_problem));
        rb02.setText(getResources().getString(R.string.failure_to_report));
        commonProblemFragment = CommonProblemFragment.newInstance();
        mFragmentList.add(commonProblemFragment);
        faultReportFragment = FaultReportFragment.newInstance();
        mFragmentList.add(faultReportFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mNoScrollViewPager.setAdapter(mFragmentAdapter);
        // Only marks the first tab as checked; the pager stays at its starting item 0, which is
        // already the matching page.
        rgType.check(R.id.rb_01);
    }

    private void initData() {

    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the checked button to a page; any other id, such as -1 from a cleared group, leaves the
     * pager where it is.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_01: {
                mNoScrollViewPager.setCurrentItem(0);
                break;
            }
            case R.id.rb_02: {
                // When the user is not logged in, the pager stays on its current page even though
                // the second button is now checked.
                if (CommonUtils.isLogin(mContext)) {
                    mNoScrollViewPager.setCurrentItem(1);
                }
                break;
            }
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context type
     * fails with a ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        ((Activity) context).startActivity(intent);
    }
}
