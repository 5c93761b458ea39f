/*
 * Declares the refund exchange. The presenter issues depositRefund. A response reports back
 * through depositRefundSuccess or depositRefundFailure, and a network error reports back through
 * BaseView's showNetWorkError instead.
 */
package com.fentelor.cabinet.feature.mine.refund;

import com.fentelor.cabinet.base.BaseView;

public interface ApplyRefundContract {
    interface View extends BaseView {
        void depositRefundSuccess();

        void depositRefundFailure(String message);
    }

    interface Presenter {
        void depositRefund();
    }
}
