/*
 * Declares both sides of the coupon screen's presenter and view: each Presenter request is
 * answered by a success or failure callback on View, and isRefresh is handed back to
 * userCouponListSuccess so the view can choose between replacing and appending.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CouponBean;

public interface MyCouponContract {

    interface Presenter {
        void userCouponList(BasePageReq pageReq, boolean isRefresh);

        void freezePackage(Long userCouponId);

        void myBattery();
    }

    interface View extends BaseView {
        void userCouponListSuccess(RecordsPageHelper<CouponBean> resultData,boolean isRefresh);

        void userCouponListFailure(String errorMsg);

        void freezePackageSuccess();

        void freezePackageFailure(String errorMsg);

        void myBatterySuccess(BatteryBean resultData);

        void myBatteryFailure(String errorMsg);
    }
}
