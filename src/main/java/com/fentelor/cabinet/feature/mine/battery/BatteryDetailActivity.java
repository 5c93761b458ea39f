package com.fentelor.cabinet.feature.mine.battery;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;

/**
 * 电池详情, opened from a cabinet row of the site detail. Its caller hands it no data and its
 * presenter has no model, so it shows the page itself only.
 */
public class BatteryDetailActivity extends AppBaseActivity<BatteryDetailPresenter> implements BatteryDetailContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }
}
