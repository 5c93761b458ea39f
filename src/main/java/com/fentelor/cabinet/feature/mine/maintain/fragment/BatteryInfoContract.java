/*
 * Pairs the battery-info screen's callbacks with the presenter's requests. Each of the two
 * requests, battery detail and per-cell voltages keyed by a device number, reports back through
 * exactly one success or one failure callback.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CellVoltageBean;

import java.util.List;

public interface BatteryInfoContract {
    //view
    interface View extends BaseView {
        void batteryDetailSuccess(BatteryBean batteryBean);

        void batteryDetailFailure(String msg);

        /**
         * The list may arrive null when the server returns no data. The implementing view must
         * handle that case.
         */
        void batteryCellVoltageListSuccess(List<CellVoltageBean> batteryBean);

        void batteryCellVoltageListFailure(String msg);
    }

    //presenter
    interface Presenter {
        void batteryDetail(String deviceNo);

        void batteryCellVoltageList(String deviceNo);
    }
}
