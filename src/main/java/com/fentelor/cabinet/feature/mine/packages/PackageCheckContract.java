package com.fentelor.cabinet.feature.mine.packages;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.PackageBean;

import java.util.List;

/**
 * 购买套餐
 */
public interface PackageCheckContract {
    interface View extends BaseView {
        void canBuyPackagesSuccess(List<PackageBean> list);

        void canBuyPackagesFailure(String msg);

        /**
         * source is the value the request was made with (1 WeChat, 2 Alipay, 3 nothing to pay).
         * payInfo is the server's data string for that payment.
         */
        void packagePaySuccess(int source, String payInfo);

        void packagePayFailure(String msg);
    }

    interface Presenter {
        void canBuyPackages();

        /**
         * Pays for the package packageId with the user's coupons couponIds (null for none).
         */
        void packagePay(int source, Long packageId, Long[] couponIds);
    }
}
