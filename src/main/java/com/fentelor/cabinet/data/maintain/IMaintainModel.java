/*
 * Declares the maintenance calls the app makes: paging cabinets, editing a cabinet, listing its
 * cabins, sending door, volume, power and restart commands, binding a moped or battery, and
 * reading battery detail, cell voltages and alarm pages. No method takes a token, so callers never
 * deal with auth; MaintainModel supplies it. Every result is an Observable of the raw Retrofit
 * Response, so callers check both the HTTP status and the BaseResponse inside.
 */
package com.fentelor.cabinet.data.maintain;

import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.AlarmInfoBean;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.CellVoltageBean;
import com.fentelor.cabinet.data.bean.RoomDetailBean;
import com.fentelor.cabinet.data.req.BindBatteryReq;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.data.req.UpdateCabinetInfoReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface IMaintainModel {

    /**
     * 设备列表
     * @return
     */
    Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> equipmentPage(int pageNo, int pageSize, double latitude, double longitude, String cabinetNo);

    /**
     * 修改电柜信息
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> updateCabinet(UpdateCabinetInfoReq req);

    /**
     * 柜子列表
     * @param cabinetId
     * @return
     */
    Observable<Response<BaseResponse<List<RoomDetailBean>>>> cabinList(Long cabinetId);

    /**
     * 单门开门
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> openDoor(ControlOrderReq req);

    /**
     * 全部开门
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> openAllDoors(ControlOrderReq req);

    /**
     * Same shape as the door commands: all command data travels in the ControlOrderReq, and only
     * an untyped BaseResponse comes back.
     */
    Observable<Response<BaseResponse>> updateVolume(ControlOrderReq req);

    Observable<Response<BaseResponse>> updateCabinetPower(ControlOrderReq req);

    Observable<Response<BaseResponse>> updateAllCabinPower(ControlOrderReq req);

    Observable<Response<BaseResponse>> restart(ControlOrderReq req);

    /**
     * 绑定电池或车
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> bindMopedOrBattery(BindBatteryReq req);

    /**
     * 禁用门
     * @param req
     * @return
     */
    Observable<Response<BaseResponse>> disableDoor(ControlOrderReq req);

    Observable<Response<BaseResponse>> enableDoor(ControlOrderReq req);

    /**
     * Looks a battery up by its number string, not by a numeric id.
     */
    Observable<Response<BaseResponse<BatteryBean>>> batteryDetail(String batteryNo);

    Observable<Response<BaseResponse<List<CellVoltageBean>>>> batteryCellVoltageList(String batteryNo);

    /**
     * Paged by page number and size, as in equipmentPage, and filtered by a device number string.
     */
    Observable<Response<BaseResponse<RecordsPageHelper<AlarmInfoBean>>>> alarmPage(int pageNo, int pageSize, String deviceNo);



}
