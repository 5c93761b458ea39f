/*
 * Pairs the withdrawal screen and its presenter: the presenter sends a WithdrawReq, and the view
 * hears success or a failure message.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.WithdrawReq;

public interface WithdrawContract {
    interface Presenter {
        void backApply(WithdrawReq req);
    }

    interface View extends BaseView {
        void backApplySuccess();

        void backApplyFailure(String content);
    }
}
