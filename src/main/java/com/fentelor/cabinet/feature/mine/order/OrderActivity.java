/*
 * Shows two order lists in a pager that the user switches with a radio group rather than by
 * swiping. onInitActivity first builds the pages as two OrderListFragment instances of type 0 and
 * type 1, hands them to the pager through FragmentAdapter and checks rb_01. It then registers this
 * activity as the group's listener, and onCheckedChanged maps each button id to a page index. The
 * presenter is injected through DaggerMineComponent, whose MineModule is given this activity.
 */
package com.fentelor.cabinet.feature.mine.order;

import android.os.Bundle;
import android.view.View;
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
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListFragment;
import com.fentelor.cabinet.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面（我的订单，待支付订单）
 **/
public class OrderActivity extends AppBaseActivity<OrderPresenter> implements OrderContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;
    private FragmentAdapter mFragmentAdapter;
    /**
     * Page order is fixed here: index 0 is the type-0 list and index 1 the type-1 list, and
     * onCheckedChanged depends on that order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private OrderListFragment myOrderListFragment;
    private OrderListFragment paymentOrderListFragment;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
        // The listener is registered after initView has checked rb_01, so that first check never
        // reaches onCheckedChanged and the pager stays on its starting page.
        initListener();
    }

    private void initListener() {
        rgType.setOnCheckedChangeListener(this);
    }

    private void initView() {
        /*分类查询订单列表类型（0：我的订单，1：待支付订单）*/
        myOrderListFragment = OrderListFragment.newInstance(0);
        mFragmentList.add(myOrderListFragment);
        paymentOrderListFragment = OrderListFragment.newInstance(1);
        mFragmentList.add(paymentOrderListFragment);

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mNoScrollViewPager.setAdapter(mFragmentAdapter);
        // This only sets the radio state, because no listener is attached yet at this point.
        rgType.check(R.id.rb_01);
    }

    private void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rg_viewpager;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than rb_01 or rb_02 leaves the current page unchanged.
        switch (i) {
            case R.id.rb_01:
                mNoScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_02:
                mNoScrollViewPager.setCurrentItem(1);
                break;
        }
    }


    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        // Only left_tv is bound to this method, so this check always passes when the click comes
        // through the binding.
        if (view.getId() == R.id.left_tv) {
            /*返回*/
            finish();
        }
    }
}
