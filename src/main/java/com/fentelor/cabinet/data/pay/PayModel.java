/*
 * Forwards payment calls to PayService, adding the token read from SPUtils each time a method is
 * called, and returns the service's Observable unchanged.
 */
package com.fentelor.cabinet.data.pay;

import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.util.SPUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class PayModel implements IPayModel {

    private PayService mPayService;

    public PayModel(PayService payService) {
        mPayService = payService;
    }

    @Override
    public Observable<Response<BaseResponse<String>>> depositPay(int source, int wxSourceType, Long batteryModelId) {
        return mPayService.depositPay(SPUtils.getToken(), source, wxSourceType, batteryModelId);
    }

    @Override
    public Observable<Response<BaseResponse>> depositRefund() {
        return mPayService.depositRefund(SPUtils.getToken());
    }

    @Override
    public Observable<Response<BaseResponse<String>>> packagePay(int source, Long packageId, int wxSourceType, Long[] userCouPonIds) {
        // The coupon id array is passed through as given; a null array sends no coupon parameter
        // at all.
        return mPayService.packagePay(SPUtils.getToken(),source,packageId,wxSourceType,userCouPonIds);
    }
}
