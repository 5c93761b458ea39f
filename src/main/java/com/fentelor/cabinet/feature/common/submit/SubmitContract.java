/*
 * Pairs an empty view interface, built on BaseView, with an empty presenter interface.
 */
package com.fentelor.cabinet.feature.common.submit;

import com.fentelor.cabinet.base.BaseView;

public interface SubmitContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
