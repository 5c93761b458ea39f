/*
 * Links the equipment list screen and its presenter. equipmentPage takes paging, a location and a
 * cabinet number, and the presenter answers through the view's success or failure method.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.CabinetBean;

public interface EquipmentListContract {
    interface View extends BaseView {
        void equipmentPageSuccess(RecordsPageHelper<CabinetBean> page, boolean isRefresh);
        void equipmentPageFailure(String message);
    }
    interface Presenter {
        void equipmentPage(int page, int pageSize, double latitude, double longitude, String cabinetNo, boolean isRefresh);
    }

}
