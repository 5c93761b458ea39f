/*
 * Bundles a mobile number, a battery number and a moped number for IUserModel.bindMopedOrBattery.
 */
package com.fentelor.cabinet.data.req;

/**
 * 需要绑定的信息
 */
public class InformationBindReq {

    /**
     * 手机号
     */
    private String mobile;
    /**
     * 电池编号
     */
    private String batteryNo;
    /**
     * 电动车编号
     */
    private String mopedNo;

    /**
     * Two-field form: mopedNo stays null, so only mobile and batteryNo are filled.
     */
    public InformationBindReq(String mobile, String batteryNo) {
        this.mobile = mobile;
        this.batteryNo = batteryNo;
    }

    /**
     * Full form setting all three fields; none of the arguments is checked, so any of them may be
     * null.
     */
    public InformationBindReq(String mobile, String batteryNo, String mopedNo) {
        this.mobile = mobile;
        this.batteryNo = batteryNo;
        this.mopedNo = mopedNo;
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

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }
}
