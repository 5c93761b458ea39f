/*
 * Declares the two sides of the equipment detail screen. The presenter takes cabinet lookups,
 * cabinet edits, a picture upload and control commands. It reports each outcome back through a
 * matching pair of success and failure callbacks on the view.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.data.req.UpdateCabinetInfoReq;

import java.io.File;

public interface EquipmentDetailContract {

  interface View extends BaseView {

    /**
     * Receives the cabinet found for the number passed to getInfoByCabinetNo.
     */
    void getInfoByCabinetNoSuccess(CabinetBean data);

    void getInfoByCabinetNoFailure(String message);

    void updateCabinetSuccess();

    void updateCabinetFailure(String message);

    /**
     * Receives the string the server returns for the upload. The presenter calls uploadPicFailure
     * with null when it is given no file.
     */
    void uploadPicSuccess(String url);

    void uploadPicFailure(String message);

    void updateVolumeSuccess();

    void updateVolumeFailure(String message);

    void updateCabinetPowerSuccess();

    void updateCabinetPowerFailure(String message);

    void updateAllCabinPowerFailure(String message);

    void updateAllCabinPowerSuccess();

    void restartFailure(String message);

    void restartSuccess();

  }

  interface Presenter {

    void getInfoByCabinetNo(String cabinetNo);

    void updateCabinet(UpdateCabinetInfoReq req);

    void uploadPic(File file);

    void updateVolume(ControlOrderReq req);

    void updateCabinetPower(ControlOrderReq req);

    void updateAllCabinPower(ControlOrderReq req);

    void restart(ControlOrderReq req);

  }

}
