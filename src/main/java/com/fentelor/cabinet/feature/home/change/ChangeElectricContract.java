/*
 * Defines the screen-presenter pair for lending, changing and returning a battery. Each presenter
 * request ends in exactly one matching success or failure callback on the view, and a failure
 * carries a message.
 */
package com.fentelor.cabinet.feature.home.change;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.req.ScanCabinetReq;

public interface ChangeElectricContract {
    interface View extends BaseView {

        void lendBatterySuccess();
        void lendBatteryFailure(String msg);

        void changeBatterySuccess();
        void changeBatteryFailure(String msg);

        void returnBatterySuccess();
        void returnBatteryFailure(String msg);

    }

    interface Presenter {

        void lendBattery(ScanCabinetReq req);
        void changeBattery(ScanCabinetReq req);
        /**
         * Returning is keyed by cabinet number alone, while lending and changing take the scan
         * request.
         */
        void returnBattery(CabinetNoReq req);

    }
}
