/*
 * Pairs view callbacks with presenter requests for user info, errorLend with a CabinetNoReq, and
 * the current package by id; each request has one success and one failure callback on the view.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;

public interface MineContract {
    interface View extends BaseView {
        /**
         * Success carries a token alongside the user info.
         */
        void getUserInfoSuccess(String token, UserInfoBean userInfo);

        void getUserInfoFailure(String msg);

        void errorLendSuccess(Boolean aBoolean);

        void errorLendFailure(String msg);

        void userCurrentPackageSuccess(PackageBean packageBean);

        void userCurrentPackageFailure(String msg);
    }

    interface Presenter {
        void getUserInfo();

        void errorLend(CabinetNoReq req);

        void userCurrentPackage(Long packageId);
    }
}
