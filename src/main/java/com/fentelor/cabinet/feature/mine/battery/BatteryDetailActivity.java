package com.fentelor.cabinet.feature.mine.battery;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.ChangeAbleBatteryBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.battery.BatteryUtils;

/**
 * 电池详情, opened from a cabinet row of the site detail. Its presenter has no model, so it shows
 * the cabinet its caller hands it under CABINET: the cabinet number, its swappable batteries and
 * one row per battery model.
 */
public class BatteryDetailActivity extends AppBaseActivity<BatteryDetailPresenter> implements BatteryDetailContract.View {

    /**
     * Extra key for the CabinetBean (Serializable).
     */
    public static final String CABINET = "cabinet";

    @BindView(R.id.tv_cabinet_no)
    TextView mTvCabinetNo;
    @BindView(R.id.tv_replaceable_num)
    TextView mTvReplaceableNum;
    @BindView(R.id.ll_changeable_info)
    LinearLayout mLlChangeableInfo;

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
        CabinetBean cabinet = (CabinetBean) getIntent().getSerializableExtra(CABINET);
        if (cabinet == null) {
            return;
        }
        mTvCabinetNo.setText(getString(R.string.cabinet_no) + "：" + cabinet.getCabinetNo());
        mTvReplaceableNum.setText("可换电池：" + (cabinet.getReplaceableNum() == null ? 0 : cabinet.getReplaceableNum()));
        if (cabinet.getChangeableInfo() != null) {
            for (ChangeAbleBatteryBean bean : cabinet.getChangeableInfo()) {
                LinearLayout row = new LinearLayout(mContext);
                mLlChangeableInfo.addView(row);
                BatteryUtils.showChangeAbleInfoItem(row, bean);
            }
        }
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }
}
