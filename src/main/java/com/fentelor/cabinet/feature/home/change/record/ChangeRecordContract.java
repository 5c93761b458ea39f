/*
 * Pairs the change-record screen's callbacks with its one request: the presenter answers
 * changeRecordPage through changeRecordPageSuccess, echoing the caller's isRefresh, or through
 * changeRecordPageFailure with a message.
 */
package com.fentelor.cabinet.feature.home.change.record;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ChangeRecordBean;

public interface ChangeRecordContract {
    interface View extends BaseView {
        void changeRecordPageSuccess(RecordsPageHelper<ChangeRecordBean> pageHelper, boolean isRefresh);

        void changeRecordPageFailure(String msg);
    }

    interface Presenter {
        void changeRecordPage(int page, int size, boolean isRefresh);
    }
}
