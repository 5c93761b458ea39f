/*
 * Declares the map screen's contract: the view gets a BatteryBean on success or a message on
 * failure, and the presenter exposes one request that leads to them.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.BatteryBean;

public interface MyBatteryMapContract {

    interface View extends BaseView {

        /**
         * 我的电池标记地图接口 -  成功
         */
        void myBatterySuccess(BatteryBean data);

        /**
         * 我的电池标记地图接口 -  失败
         */
        void myBatteryFailure(String message);
    }

    interface Presenter {

        void myBattery();
    }
}
