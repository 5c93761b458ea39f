/*
 * Implements IBikeModel as a thin pass-through: each method forwards its arguments to the
 * BikeService given to the constructor and returns that service's Observable unchanged. It adds no
 * caching, retry, threading or error mapping, so callers choose the scheduler, subscribe to start
 * the request and inspect the Response and BaseResponse themselves. The methods up to scanCabinet
 * take the token from the caller. The later ones read it from SPUtils.getToken() on each call, so
 * they use whatever token is stored at that moment.
 */
package com.fentelor.cabinet.data.bike;

import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.BatteryModelBean;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.bike.bean.MopedBean;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.req.FaultReportReq;
import com.fentelor.cabinet.data.req.ScanCabinetReq;
import com.fentelor.cabinet.data.resp.ScanCabinetResp;
import com.fentelor.cabinet.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class BikeModel implements IBikeModel {
    /**
     * Sole collaborator, used by every method, so the constructor must receive a non-null service.
     */
    private BikeService bikeService;

    public BikeModel(BikeService bikeService) {
        this.bikeService = bikeService;
    }


    /**
     * Passes the caller's token and operatorId straight through; if operatorId is null, Retrofit
     * leaves that query parameter out of the request.
     */
    @Override
    public Observable<Response<BaseResponse>> storeList(String token ,Long operatorId) {
        return bikeService.storeList(token,operatorId);
    }

    @Override
    public Observable<Response<BaseResponse>> storeDetail(String token, Long id, String latitude, String longitude) {
        return bikeService.storeDetail(token, id, latitude, longitude);
    }

    /**
     * pageNo and pageSize are primitives, so they are always sent; no range check is made here, so
     * the page numbering base is whatever the server expects.
     */
    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<StoreBean>>>> storePage(String token ,int pageNo, int pageSize, String latitude, String longitude,Long operatorId) {
        return bikeService.storePage(token, pageNo, pageSize, latitude, longitude,operatorId);
    }

    @Override
    public Observable<Response<BaseResponse>> cabinetList(String token ,Long operatorId) {
        return bikeService.cabinetList(token,operatorId);
    }

    @Override
    public Observable<Response<BaseResponse>> cabinetDetail(String token, Long id, String latitude, String longitude) {
        return bikeService.cabinetDetail(token, id, latitude, longitude);
    }

    @Override
    public Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> cabinetPage(String token ,int pageNo, int pageSize, String latitude, String longitude,Long operatorId) {
        return bikeService.cabinetPage(token, pageNo, pageSize, latitude, longitude,operatorId);
    }

    @Override
    public Observable<Response<BaseResponse>> siteList(String token, String siteName) {
        return bikeService.siteList(token, siteName);
    }

    @Override
    public Observable<Response<BaseResponse>> siteDetail(String token, Long id) {
        return bikeService.siteDetail(token, id);
    }

    /**
     * The moped calls send the MopedBean as the request body, and the token argument becomes the
     * token header.
     */
    @Override
    public Observable<Response<BaseResponse>> bindMoped(String token, MopedBean bean) {
        return bikeService.bindMoped(token, bean);
    }

    @Override
    public Observable<Response<BaseResponse>> unBindMoped(String token, MopedBean bean) {
        return bikeService.unBindMoped(token, bean);
    }

    @Override
    public Observable<Response<BaseResponse>> getBindMopedDetail(String token) {
        return bikeService.getBindMopedDetail(token);
    }

    @Override
    public Observable<Response<BaseResponse>> startMoped(String token, MopedBean bean) {
        return bikeService.startMoped(token, bean);
    }

    @Override
    public Observable<Response<BaseResponse>> closeMoped(String token, MopedBean bean) {
        return bikeService.closeMoped(token, bean);
    }

    @Override
    public Observable<Response<BaseResponse>> openBatteryLock(String token, MopedBean bean) {
        return bikeService.openBatteryLock(token, bean);
    }

    /**
     * scanCabinet still needs an explicit token, unlike the battery operations after it.
     */
    @Override
    public Observable<Response<BaseResponse<ScanCabinetResp>>> scanCabinet(String token, CabinetNoReq cabinetNo) {
        return bikeService.scanCabinet(token, cabinetNo);
    }

    @Override
    public Observable<Response<BaseResponse<List<BatteryModelBean>>>> batteryModelListByOperatorId() {
        // The token is read when the call is made rather than captured once, so a token saved
        // after this model was created is used by the next call.
        return bikeService.batteryModelListByOperatorId(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<CabinetBean>>> getInfoByCabinetNo(String cabinetNo) {
        return bikeService.getInfoByCabinetNo(SPUtils.getToken(), cabinetNo);
    }

    @Override
    public Observable<Response<BaseResponse>> faultProblemFeedback(FaultReportReq req) {
        return bikeService.faultProblemFeedback(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse>> lendBattery(ScanCabinetReq req) {
        return bikeService.lendBattery(SPUtils.getToken(),req);
    }

    @Override
    public Observable<Response<BaseResponse>> changeBattery(ScanCabinetReq req) {
        return bikeService.changeBattery(SPUtils.getToken(), req);
    }

    @Override
    public Observable<Response<BaseResponse>> returnBattery(CabinetNoReq req) {
        return bikeService.returnBattery(SPUtils.getToken(), req);
    }

    /**
     * Unlike the other battery operations, this one's response carries a Boolean as its payload.
     */
    @Override
    public Observable<Response<BaseResponse<Boolean>>> errorLend(CabinetNoReq req) {
        return bikeService.errorLend(SPUtils.getToken(), req);
    }
}
