/*
 * Declares the HTTP endpoints used by BikeModel as a Retrofit interface; Retrofit builds the
 * implementation, and each call returns an RxJava Observable that performs the request when
 * subscribed. Every method sends the session token as a header named token. GET methods put their
 * other arguments in the query string, and POST methods serialize a request object as the body.
 * Paths have no leading slash, so Retrofit appends them to the base URL's path. Results are
 * wrapped in Response, so callers can read the HTTP status as well as the parsed BaseResponse.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BikeService {
    /*
     *门店服务
     */
    @GET("ccbiz/ccStore/app/mapList")
    Observable<Response<BaseResponse>> storeList(@Header("token") String token ,@Query("operatorId") Long operatorId);

    /**
     * latitude and longitude are passed as strings and sent as given; a null value is left out of
     * the query.
     */
    @GET("ccbiz/ccStore/detail")
    Observable<Response<BaseResponse>> storeDetail(@Header("token") String token, @Query("id") Long id, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Unlike storeList and storeDetail, this method declares RecordsPageHelper<StoreBean> as the
     * data type, so the converter parses records into StoreBean objects. The untyped BaseResponse
     * methods leave the shape of the data for callers to interpret.
     */
    @GET("ccbiz/ccStore/app/page")
    Observable<Response<BaseResponse<RecordsPageHelper<StoreBean>>>> storePage(@Header("token") String token ,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("latitude") String latitude, @Query("longitude") String longitude ,@Query("operatorId") Long operatorId);

    /*
    电柜服务
     */
    @GET("ccbiz/ccCabinet/app/mapList")
    Observable<Response<BaseResponse>> cabinetList(@Header("token") String token ,@Query("operatorId") Long operatorId);

    @GET("ccbiz/ccCabinet/detail")
    Observable<Response<BaseResponse>> cabinetDetail(@Header("token") String token, @Query("id") Long id, @Query("latitude") String latitude, @Query("longitude") String longitude);

    @GET("ccbiz/ccCabinet/app/page")
    Observable<Response<BaseResponse<RecordsPageHelper<CabinetBean>>>> cabinetPage(@Header("token") String token ,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,@Query("latitude") String latitude, @Query("longitude") String longitude ,@Query("operatorId") Long operatorId);

    /*
    网点服务
     */
    @GET("biz/ccSite/list")
    Observable<Response<BaseResponse>> siteList(@Header("token") String token, @Query("siteName") String siteName);

    /**
     * The site endpoints use the biz/ prefix rather than ccbiz/, as the moped endpoints below also
     * do.
     */
    @GET("biz/ccSite/detail")
    Observable<Response<BaseResponse>> siteDetail(@Header("token") String token, @Query("id") Long id);

    //==========================moped===========================//
    @POST("biz/ccMoped/bind")
    Observable<Response<BaseResponse>> bindMoped(@Header("token") String token,@Body MopedBean mopedBean);

    @POST("biz/ccMoped/unbindAccount")
    Observable<Response<BaseResponse>> unBindMoped(@Header("token") String token,@Body MopedBean mopedBean);

    /**
     * Only the token goes with this request; no moped id is sent.
     */
    @GET("biz/ccMoped/detailForApp")
    Observable<Response<BaseResponse>> getBindMopedDetail(@Header("token") String token);

    @POST("biz/ccMoped/remoteStart")
    Observable<Response<BaseResponse>> startMoped(@Header("token") String token,@Body MopedBean mopedBean);

    @POST("biz/ccMoped/remoteClose")
    Observable<Response<BaseResponse>> closeMoped(@Header("token") String token,@Body MopedBean mopedBean);

    @POST("biz/ccMoped/openBatteryLock")
    Observable<Response<BaseResponse>> openBatteryLock(@Header("token") String token,@Body MopedBean mopedBean);

    @POST("ccbiz/business/scan")
    Observable<Response<BaseResponse<ScanCabinetResp>>> scanCabinet(@Header("token") String token, @Body CabinetNoReq req);

    /**
     * No operator id parameter is sent; only the token goes with this request.
     */
    @GET("ccbiz/ccBatteryModel/listByOperatorId")
    Observable<Response<BaseResponse<List<BatteryModelBean>>>> batteryModelListByOperatorId(@Header("token") String token);

    @GET("ccbiz/ccCabinet/getInfoByCabinetNo")
    Observable<Response<BaseResponse<CabinetBean>>> getInfoByCabinetNo(@Header("token") String token,@Query("cabinetNo")String cabinetNo);

    @POST("ccbiz/faultProblem/feedback")
    Observable<Response<BaseResponse>> faultProblemFeedback(@Header("token") String token, @Body FaultReportReq msg);

    /**
     * lendBattery and changeBattery both send a ScanCabinetReq as the body, while returnBattery
     * and errorLend send only a CabinetNoReq.
     */
    @POST("ccbiz/business/lendBattery")
    Observable<Response<BaseResponse>> lendBattery(@Header("token") String token, @Body ScanCabinetReq msg);

    @POST("ccbiz/business/changeBattery")
    Observable<Response<BaseResponse>> changeBattery(@Header("token") String token, @Body ScanCabinetReq msg);

    @POST("ccbiz/business/returnBattery")
    Observable<Response<BaseResponse>> returnBattery(@Header("token") String token, @Body CabinetNoReq msg);

    /**
     * The only endpoint here that returns a Boolean as its response data.
     */
    @POST("ccbiz/business/errorLend")
    Observable<Response<BaseResponse<Boolean>>> errorLend(@Header("token") String token, @Body CabinetNoReq msg);
}
