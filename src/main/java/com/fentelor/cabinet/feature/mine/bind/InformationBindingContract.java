/*
 * Defines the binding screen's contract: the presenter takes one InformationBindReq, and the view
 * hears back through a success callback with no data or a failure callback with a message.
 */
package com.fentelor.cabinet.feature.mine.bind;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.InformationBindReq;

public interface InformationBindingContract {

    interface View extends BaseView {
        /**
         * 绑定电摩或电池 - 成功
         */
        void bindMopedOrBatterySuccess();

        /**
         * 绑定电摩或电池 - 失败
         */
        void bindMopedOrBatteryFailure(String message);
    }

    interface Presenter {
        /**
         * 绑定电摩或电池
         */
        void bindMopedOrBattery(InformationBindReq req);
    }
}
