package com.fentelor.cabinet.data.user.bean;

/**
 * Body of password_login: account (the phone number), password and the app code.
 */
public class AccountPasswordReq {
    private String account;
    private String password;
    private int appInfo;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppInfo(int appInfo) {
        this.appInfo = appInfo;
    }
}
