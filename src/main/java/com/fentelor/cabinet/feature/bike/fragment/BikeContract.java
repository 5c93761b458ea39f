/*
 * Lists the bike home screen's presenter requests, loading the bound bike, unbinding, starting,
 * closing and opening the battery lock, with a success and a failure callback on the view for
 * each.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bike.bean.MopedBean;

/**
 * Bike contract.
 */
public interface BikeContract {

    interface View extends BaseView {
        void unBindMopedSuccess();

        void unBindMopedFailure(String errMsg);

        void getBindMopedDetailSuccess(MopedBean mBean);

        void getBindMopedDetailFailure(String errMsg);

        void startMopedSuccess();

        void startMopedFailure(String errMsg);

        void closeMopedSuccess();

        void closeMopedFailure(String errMsg);

        void openBatteryLockSuccess();

        void openBatteryLockFailure(String errMsg);
    }

    interface Presenter {
        void getBindMopedDetail();

        /**
         * Unbind takes the numeric moped id, while the three control actions take the hardware id
         * string.
         */
        void unBindMoped(Long mopedId);

        void startMoped(String hwid);

        void closeMoped(String hwid);

        void openBatteryLock(String hwid);
    }
}
