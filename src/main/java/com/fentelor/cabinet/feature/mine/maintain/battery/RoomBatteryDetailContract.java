package com.fentelor.cabinet.feature.mine.maintain.battery;

import com.fentelor.cabinet.base.BaseView;

/**
 * 仓内电池详情: the host of the battery info and fault alarm tabs, which load their own data.
 */
public interface RoomBatteryDetailContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
