/*
 * Declares the manual-entry screen's roles: the view adds nothing to BaseView, and the presenter
 * has one unlock call taking an hwid and a randomCode.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import com.fentelor.cabinet.base.BaseView;

public interface ManualBindContract {
    interface View extends BaseView {
    }

    interface Presenter {
        void unLock(String hwid,String randomCode);
    }
}
