/*
 * Declares empty view and presenter roles for the first reset step.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.BaseView;

public interface ResetPwdOneContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }
}
