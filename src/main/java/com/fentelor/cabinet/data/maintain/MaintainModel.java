/*
 * Implements the maintenance calls by forwarding each one to the Retrofit MaintainService,
 * inserting the token read from SPUtils as the first argument. Nothing is cached, retried or
 * transformed; the returned Observable is the one the service built. The token is read when a
 * method is called, not when the Observable is subscribed, so an Observable built before a login
 * or logout keeps the token it was built with.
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
import com.fentelor.cabinet.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class MaintainModel implements IMaintainModel{

    /**
     * Set once in the constructor and shared by every call; a null service makes each method throw
     * NullPointerException.
     */
    private MaintainService maintainService;
    public MaintainModel(MaintainService service){
        this.maintainService=service;
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> equipmentPage(int pageNo, int pageSize, double latitude, double longitude, String cabinetNo) {
        // Latitude and longitude are primitives and are always sent; a null cabinetNo is dropped
        // from the query by Retrofit, so the request goes out with no cabinetNo parameter.
        return maintainService.equipmentPage(SPUtils.getToken(), pageNo, pageSize,latitude,longitude,cabinetNo);
    }

    @Override
    public Observable<Response<BaseResponse>> updateCabinet(UpdateCabinetInfoReq req) {
        return maintainService.updateCabinet(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse<List<RoomDetailBean>>>> cabinList(Long cabinetId) {
        // The service takes a primitive long, so a null cabinetId is unboxed here and throws
        // NullPointerException before any request is built.
        return maintainService.cabinList(SPUtils.getToken(),cabinetId);
    }

    @Override
    public Observable<Response<BaseResponse>> openDoor(ControlOrderReq req) {
        // Every command method below follows this pattern: the token plus a request body, answered
        // by an untyped BaseResponse with no payload type.
        return maintainService.openDoor(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> openAllDoors(ControlOrderReq req) {
        return maintainService.openAllDoors(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> updateVolume(ControlOrderReq req) {
        return maintainService.updateVolume(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> updateCabinetPower(ControlOrderReq req) {
        return maintainService.updateCabinetPower(SPUtils.getToken(),req);
    }


    @Override
    public Observable<Response<BaseResponse>> updateAllCabinPower(ControlOrderReq req) {
        return maintainService.updateAllCabinPower(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> restart(ControlOrderReq req) {
        return maintainService.restart(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> bindMopedOrBattery(BindBatteryReq req) {
        return maintainService.bindMopedOrBattery(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> disableDoor(ControlOrderReq req) {
        return maintainService.disableDoor(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> enableDoor(ControlOrderReq req) {
        return maintainService.enableDoor(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse<BatteryBean>>> batteryDetail(String batteryNo) {
        // A null batteryNo is left out of the query string, so the request still goes out without
        // it.
        return maintainService.batteryDetail(SPUtils.getToken(),batteryNo);
    }

    @Override
    public Observable<Response<BaseResponse<List<CellVoltageBean>>>> batteryCellVoltageList(String batteryNo) {
        return maintainService.batteryCellVoltageList(SPUtils.getToken(),batteryNo);
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<AlarmInfoBean>>>> alarmPage(int pageNo, int pageSize, String deviceNo) {
        return maintainService.alarmPage(SPUtils.getToken(),pageNo,pageSize,deviceNo);
    }


}
