/*
 * Declares payment endpoints for Retrofit: every call is a POST with no body, carrying the token
 * as a header and all other arguments as query parameters.
 */
package com.fentelor.cabinet.data.pay;

import com.fentelor.cabinet.data.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayService {

    @POST("charing-cabinet-order/pay/deposit_pay")
    Observable<Response<BaseResponse<String>>> depositPay(
            @Header("token") String token,
            @Query("source") int source,
            @Query("wxSourceType") int wxSourceType,
            @Query("batteryModelId") Long batteryModelId
    );

    @POST("charing-cabinet-order/pay/deposit_refund")
    Observable<Response<BaseResponse>> depositRefund(@Header("token") String token);

    @POST("charing-cabinet-order/pay/package_pay")
    Observable<Response<BaseResponse<String>>> packagePay(
            @Header("token") String token,
            @Query("source") int source,
            @Query("packageId") Long packageId,
            @Query("wxSourceType") int wxSourceType,
            @Query("userCouPonIds") Long[] userCouPonIds
    );
}
