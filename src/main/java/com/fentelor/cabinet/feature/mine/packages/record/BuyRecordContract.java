/*
 * Contract between the purchase record screen and its presenter: the presenter requests one page,
 * and the view receives either that page with the isRefresh flag it was asked with, or a message.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.PackageBean;

/**
 * <pre>
 *     desc   : 支付记录 接口协议
 * </pre>
 */
public interface BuyRecordContract {

    interface View extends BaseView {

        void userBuyPackagePageSuccess(RecordsPageHelper<PackageBean> response, boolean isRefresh);

        void userBuyPackagePageFailure(String message);
    }

    interface Presenter {

        void userBuyPackagePage(BasePageReq query, boolean isRefresh);

    }
}
