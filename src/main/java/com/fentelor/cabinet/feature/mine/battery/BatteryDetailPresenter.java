package com.fentelor.cabinet.feature.mine.battery;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class BatteryDetailPresenter extends BasePresenter<BatteryDetailContract.View> implements BatteryDetailContract.Presenter {

    @Inject
    public BatteryDetailPresenter(BatteryDetailContract.View view) {
        super(view);
    }
}
