/*
 * Presenter for the battery detail screen. It passes the injected view to BasePresenter and adds
 * no requests of its own.
 */
package com.fentelor.cabinet.feature.mine.maintain.battery;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class RoomBatteryDetailPresenter extends BasePresenter<RoomBatteryDetailContract.View> implements RoomBatteryDetailContract.Presenter {

    @Inject
    public RoomBatteryDetailPresenter(RoomBatteryDetailContract.View view) {
        super(view);
    }
}
