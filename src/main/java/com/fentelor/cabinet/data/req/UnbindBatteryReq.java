package com.fentelor.cabinet.data.req;

/**
 * Body of unbind: the mobile number whose battery is released.
 */
public class UnbindBatteryReq {
    private String mobile;

    public UnbindBatteryReq(String mobile) {
        this.mobile = mobile;
    }
}
