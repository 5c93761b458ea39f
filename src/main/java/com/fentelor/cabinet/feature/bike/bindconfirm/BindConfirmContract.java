/*
 * Pairs the confirm-bind screen's success and failure callbacks with the presenter's single bind
 * request.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import com.fentelor.cabinet.base.BaseView;

public interface BindConfirmContract {

    interface View extends BaseView {
        void bindMopedSuccess();

        void bindMopedFailure(String errMsg);
    }

    interface Presenter {
        void bindMoped(String mopedNo);
    }
}
