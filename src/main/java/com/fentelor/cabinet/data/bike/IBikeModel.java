/*
 * Defines the data-access contract callers use for stores, cabinets, sites, mopeds and battery
 * operations, with each call returning an Observable of the Retrofit Response. Methods listed
 * before batteryModelListByOperatorId take a token as their first argument. That method and the
 * ones after it take none and leave the implementation to supply it; BikeModel reads it from
 * SPUtils.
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface IBikeModel {
    //==============storeService ====================//
    Observable<Response<BaseResponse>> storeList(String token,Long operatorId);

    Observable<Response<BaseResponse>> storeDetail(String token, Long id, String latitude, String longitude);

    /**
     * pageNo and pageSize are plain ints, so a page request cannot leave them out.
     */
    Observable<Response<BaseResponse<RecordsPageHelper<StoreBean>>>> storePage(String token ,int pageNo, int pageSize, String latitude, String longitude,Long operatorId);

    //================cabinetService ===============//
    Observable<Response<BaseResponse>> cabinetList(String token ,Long operatorId);

    Observable<Response<BaseResponse>> cabinetDetail(String token, Long id, String latitude, String longitude);

    Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> cabinetPage(String token ,int pageNo, int pageSize, String latitude, String longitude,Long operatorId);

    //==============siteService=============================//
    Observable<Response<BaseResponse>> siteList(String token, String siteName);

    Observable<Response<BaseResponse>> siteDetail(String token, Long id);
    //==========================moped===========================//

    Observable<Response<BaseResponse>> bindMoped(String code,MopedBean mopedBean);

    Observable<Response<BaseResponse>> unBindMoped(String code,MopedBean mopedBean);

    Observable<Response<BaseResponse>> getBindMopedDetail(String code);

    Observable<Response<BaseResponse>> startMoped(String code,MopedBean mopedBean);

    Observable<Response<BaseResponse>> closeMoped(String code,MopedBean mopedBean);

    Observable<Response<BaseResponse>> openBatteryLock(String code,MopedBean mopedBean);

    /**
     * scanCabinet keeps an explicit token while the methods after it do not, so moving a caller
     * from one to the other changes where the token comes from.
     */
    Observable<Response<BaseResponse<ScanCabinetResp>>> scanCabinet(String token, CabinetNoReq cabinetNo);

    Observable<Response<BaseResponse<List<BatteryModelBean>>>> batteryModelListByOperatorId();

    Observable<Response<BaseResponse<CabinetBean>>> getInfoByCabinetNo(String cabinetNo);

    Observable<Response<BaseResponse>> faultProblemFeedback(FaultReportReq req);

    Observable<Response<BaseResponse>> lendBattery(ScanCabinetReq req);

    Observable<Response<BaseResponse>> changeBattery(ScanCabinetReq req);

    Observable<Response<BaseResponse>> returnBattery(CabinetNoReq req);

    /**
     * The only method here whose response data is typed as Boolean.
     */
    Observable<Response<BaseResponse<Boolean>>> errorLend(CabinetNoReq req);
}
