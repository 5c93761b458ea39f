package com.fentelor.cabinet.data.pay;

import com.fentelor.cabinet.data.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Payment calls: both pay methods return a String payload inside BaseResponse, while the refund
 * returns none. The implementation supplies the token.
 */
public interface IPayModel {

    /**
     * 支付押金
     * @param source
     * @param wxSourceType
     * @param batteryModelId 电池型号 ID
     * @return
     */
    Observable<Response<BaseResponse<String>>> depositPay(int source, int wxSourceType, Long batteryModelId);

    /**
     * 押金退款
     * @return
     */
    Observable<Response<BaseResponse>> depositRefund();

    /**
     * 套餐支付
     * @param source
     * @param packageId 套餐 ID
     * @param wxSourceType
     * @param userCouPonIds 用户优惠券编号
     * @return
     */
    Observable<Response<BaseResponse<String>>> packagePay(int source, Long packageId, int wxSourceType, Long[] userCouPonIds);
}
