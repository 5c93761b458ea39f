/*
 * Declares the two halves of the paged cabinet-list screen: the presenter takes a page number,
 * page size, coordinates and an operator id, and the view gets back either a page with the refresh
 * flag or an error message.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;

public interface CabinetListContract {
    interface View extends BaseView {
        void getCabinetListSuccess(RecordsPageHelper<CabinetBean> pageHelper,boolean isRefresh);

        void getCabinetListFailure(String msg);
    }

    interface Presenter {
        void cabinetList(int current, int pageSize, String latitude, String longitude,Long operatorId, boolean isRefresh);
    }
}
