/*
 * Defines the view callbacks for a loaded coupon list or an error message, and the presenter
 * request that takes a package id.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.CouponBean;

import java.util.List;

public interface CouponCheckContract {
    interface View extends BaseView {
        void buyCanUseCouponSuccess(List<CouponBean> list);

        void buyCanUseCouponFailure(String errorMessage);
    }

    interface Presenter {
        void buyCanUseCoupon(Long packageId);
    }
}
