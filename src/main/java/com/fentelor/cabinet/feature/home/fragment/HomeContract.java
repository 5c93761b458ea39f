/*
 * Defines the home screen's contract between presenter and view. Each Presenter method starts one
 * lookup: stores, cabinets, a single store or cabinet, advertisements, the user's battery or the
 * user's packages. The View hears the outcome through the matching success callback with parsed
 * data, or the matching failure callback with a message string.
 */
package com.fentelor.cabinet.feature.home.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.user.bean.AdvertisingBean;

import java.util.List;

public interface HomeContract {
    /**
     * Callbacks come in success/failure pairs, and the presenter picks one of each pair per server
     * reply. Network errors go instead to showNetWorkError, which HomePresenter calls on this
     * View, so it comes through BaseView.
     */
    interface View extends BaseView {

        void getStoreListSuccess(List<StoreBean> list);

        void getStoreListFailure(String error);

        void getCabinetListSuccess(List<CabinetBean> list);

        void getCabinetListFailure(String error);

        void getStoreDetailSuccess(StoreBean bean);

        void getStoreDetailFailure(String error);

        void getCabinetDetailSuccess(CabinetBean bean);

        void getCabinetDetailFailure(String error);

        void advertisingListSuccess(List<AdvertisingBean> list);

        void advertisingListFailure(String error);

        void myBatterySuccess(BatteryBean battery);

        void myBatteryFailure(String error);

        void userPackageSuccess(List<PackageBean> list);

        void userPackageFailure(String error);
    }

    interface Presenter {
        void storeList(String code);

        void cabinetList(String code);

        /**
         * Ids are boxed Long and go straight into the request together with the stored latitude
         * and longitude.
         */
        void storeDetail(Long storeId);

        void cabinetDetail(Long cabinetId);

        void advertisingList();

        void myBattery();

        void userPackages();
    }
}
