/*
 * Pairs the fault-alarm screen's paged results with the presenter's page request. The isLoadMore
 * flag travels from the request to the success callback, so the view can tell whether to append
 * the page or replace what it shows.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.AlarmInfoBean;

public interface FaultAlarmContract {
    //view
    interface View extends BaseView {
        /**
         * isLoadMore is the value the request was made with. It lets the view choose between
         * appending the page and replacing the list.
         */
        void alarmPageSuccess(RecordsPageHelper<AlarmInfoBean> data, boolean isLoadMore);

        void alarmPageFailure(String msg);
    }

    //presenter
    interface Presenter {
        /**
         * Asks for one page of alarms for a device, by page number and page size.
         */
        void alarmPage(int pageNum, int pageSize, String deviceNo, boolean isLoadMore);
    }
}
