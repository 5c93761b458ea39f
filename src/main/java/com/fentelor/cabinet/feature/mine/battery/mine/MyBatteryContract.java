/*
 * Declares the my-battery screen's two requests, the user's battery and the user's current
 * package, and for each one a success callback taking the data and a failure callback taking a
 * message.
 */
package com.fentelor.cabinet.feature.mine.battery.mine;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.PackageBean;

/**
 * 我的电池: the user's battery and the package in force.
 */
public interface MyBatteryContract {

    interface View extends BaseView {

        void myBatterySuccess(BatteryBean data);

        void myBatteryFailure(String message);

        void userCurrentPackageSuccess(PackageBean data);

        void userCurrentPackageFailure(String message);
    }

    interface Presenter {

        void myBattery();

        void userCurrentPackage(Long userId);
    }
}
