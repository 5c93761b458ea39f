/*
 * Names the calls between the package screen and its presenter: two requests, one loading the
 * user's packages and one unfreezing a package by id, each with a success and a failure callback.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.PackageBean;

import java.util.List;

public interface MyPackageContract {
    interface View extends BaseView {
        void userPackageSuccess(List<PackageBean> packageBeans);

        void userPackageFailure(String message);

        void unfreezePackageSuccess();

        void unfreezePackageFailure(String error);
    }

    interface Presenter {
        void userPackages();

        void unfreezePackage(Long packageId);
    }
}
