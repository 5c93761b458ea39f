package com.fentelor.cabinet.data.user.bean;

/**
 * Body of validCode/registerLogin: logs in with an SMS code, registering the number first if it is
 * new. appInfo is the same app code as in AccountPasswordReq; deviceToken is the push client id
 * (or the device id) and deviceType the platform code.
 */
public class RegisterLoginReq {
    private String mobile;
    private String validCode;
    private int appInfo;
    private int loginType;
    private String deviceToken;
    private int deviceType;

    public RegisterLoginReq(String mobile, String validCode, int appInfo, int loginType, String deviceToken, int deviceType) {
        this.mobile = mobile;
        this.validCode = validCode;
        this.appInfo = appInfo;
        this.loginType = loginType;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}
