/*
 * Defines the deposit screen's contract: three presenter requests, for deposit info, battery
 * models and the deposit payment, and for each one a view success callback carrying its data and a
 * failure callback carrying a message.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.BatteryModelBean;
import com.fentelor.cabinet.data.resp.UserDepositResp;

import java.util.List;

/**
 * 充值押金
 */
public interface DepositContract {
    interface View extends BaseView {
        void userDepositInfoSuccess(UserDepositResp resp);

        void userDepositInfoFailure(String msg);

        void batteryModelListByOperatorIdSuccess(List<BatteryModelBean> data);

        void batteryModelListByOperatorIdFailure(String msg);

        /**
         * paymentSource is the same value the caller passed to depositPay, returned together with
         * the payment string from the server.
         */
        void depositPaySuccess(int paymentSource, String paymentData);

        void depositPayFailure(String msg);
    }

    interface Presenter {
        void userDepositInfo(int type);

        void depositPay(int paymentSource, int paymentType, Long modelId);

        void batteryModelListByOperatorId();
    }
}
