/*
 * Declares the two sides of the coupon centre screen: the presenter requests pages and claims, and
 * the view receives one success or failure callback for each request. isFirstLoad passes unchanged
 * from the page request back to the success callback.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CouponActivityBean;

/**
 * 功能模块：我的模块接口
 */

public interface CouponCentreContract {

    interface View extends BaseView {

        void couponInfoPageSuccess(RecordsPageHelper<CouponActivityBean> pageHelper,boolean isFirstLoad);

        void couponInfoPageFailure(String message);

        void getCouponSuccess();

        void getCouponFailure(String message);

    }

    interface Presenter {
        /**
         * 分页查询优惠券
         * @param basePageReq 分页参数
         * @param isFirstLoad 是否重新加载第一页
         */
        void couponCentrePage(BasePageReq basePageReq,boolean isFirstLoad);

        void getCoupon(Long id);
    }
}
