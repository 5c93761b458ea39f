/*
 * Pairs the scan presenter and view: the presenter takes a cabinet-number request and answers
 * through the view's success or failure callback.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.resp.ScanCabinetResp;

public interface ScanCabinetContract {
    interface Presenter {
        void scanCabinet(CabinetNoReq cabinetNoReq);
    }

    interface View extends BaseView {
        void scanCabinetSuccess(ScanCabinetResp resp);

        void scanCabinetFailure(String errorMsg);
    }
}
