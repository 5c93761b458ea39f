/*
 * Mutable holder pairing a mobile number with a battery number; the constructor requires both, and
 * each setter later replaces one without touching the other.
 */
package com.fentelor.cabinet.data.req;

public class BindBatteryReq {
    private String mobile;
    private String batteryNo;

    public BindBatteryReq(String mobile, String batteryNo) {
        this.mobile = mobile;
        this.batteryNo = batteryNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }
}
