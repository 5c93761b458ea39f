/*
 * Describes the maintenance HTTP endpoints for Retrofit, which generates the implementation from
 * the annotations. Each method sends the caller's token in a header named token; reads are GETs
 * carrying query parameters, and edits and device commands are POSTs whose request object is
 * serialized as the body by the converter the Retrofit instance was built with. Paths have no
 * leading slash, so they resolve relative to the base URL's path.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only an interface: calls go through a Retrofit-created proxy, and each method returns an
 * Observable that sends its request once subscribed, not when the method is called.
 */
public interface MaintainService {

    /**
     * 设备列表
     * @param token
     * @param pageNo（当前页）
     * @param pageSize（每页展示多少个数据）
     * @return
     */
    @GET("ccbiz/maintainer/cabinet/page")
    Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> equipmentPage(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("cabinetNo") String cabinetNo);

    /**
     * 修改电柜信息
     * @param token
     * @param req
     * @return
     */
    @POST("ccbiz/maintainer/updateCabinet")
    Observable<Response<BaseResponse>> updateCabinet(
            @Header("token") String token,
            @Body UpdateCabinetInfoReq req);

    /**
     * 柜子列表
     * @param token
     * @param cabinetId
     * @return
     */
    @GET("ccbiz/maintainer/cabin/list")
    Observable<Response<BaseResponse<List<RoomDetailBean>>>> cabinList(
            @Header("token") String token,
            @Query("cabinetId") long cabinetId);

    /**
     * 单门开门
     * @param token
     * @param req
     * @return
     */
    @POST("ccbiz/command/openDoor")
    Observable<Response<BaseResponse>> openDoor(
            @Header("token") String token,
            @Body ControlOrderReq req);

    /**
     * 全部开门
     * @param token
     * @param req
     * @return
     */
    @POST("ccbiz/command/openAllDoors")
    Observable<Response<BaseResponse>> openAllDoors(
            @Header("token") String token,
            @Body ControlOrderReq req);

    /**
     * Shares ControlOrderReq with the open-door calls; only the path differs between these command
     * methods.
     */
    @POST("ccbiz/command/updateVolume")
    Observable<Response<BaseResponse>> updateVolume(
            @Header("token") String token,
            @Body ControlOrderReq req);


    @POST("ccbiz/command/updateCabinetPower")
    Observable<Response<BaseResponse>> updateCabinetPower(
            @Header("token") String token,
            @Body ControlOrderReq req);
    /**
     * Path spells Cabin, not Cabinet; it must match the server route exactly, so keep the
     * spelling.
     */
    @POST("ccbiz/command/updateAllCabinPower")
    Observable<Response<BaseResponse>> updateAllCabinPower(
            @Header("token") String token,
            @Body ControlOrderReq req);

    @POST("ccbiz/command/restart")
    Observable<Response<BaseResponse>> restart(
            @Header("token") String token,
            @Body ControlOrderReq req);

    /**
     * 绑定电池或车
     * @param token
     * @param req
     * @return
     */
    @POST("ccbiz/business/bindMopedOrBattery")
    Observable<Response<BaseResponse>> bindMopedOrBattery(
            @Header("token") String token,
            @Body BindBatteryReq req);

    /**
     * Disabling and enabling a door are separate endpoints rather than one call with a flag.
     */
    @POST("ccbiz/command/disableDoor")
    Observable<Response<BaseResponse>> disableDoor(
            @Header("token") String token,
            @Body ControlOrderReq req);

    @POST("ccbiz/command/enableDoor")
    Observable<Response<BaseResponse>> enableDoor(
            @Header("token") String token,
            @Body ControlOrderReq req);

    /**
     * Null query values are omitted by Retrofit, so a null batteryNo sends a request with no
     * batteryNo parameter.
     */
    @GET("ccbiz/ccBattery/detail")
    Observable<Response<BaseResponse<BatteryBean>>> batteryDetail(
            @Header("token") String token,
            @Query("batteryNo") String batteryNo);

    /**
     * Returns a list rather than a page, so all cell voltages for the battery come in one
     * response.
     */
    @GET("ccbiz/ccBattery/batteryCellVoltageList")
    Observable<Response<BaseResponse<List<CellVoltageBean>>>> batteryCellVoltageList(
            @Header("token") String token,
            @Query("batteryNo") String batteryNo);

    /**
     * pageNo and pageSize are primitives and always sent; deviceNo may be null and is then left
     * out.
     */
    @GET("ccbiz/ccBattery/alarmPage")
    Observable<Response<BaseResponse<RecordsPageHelper<AlarmInfoBean>>>> alarmPage(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("deviceNo") String deviceNo);
}
