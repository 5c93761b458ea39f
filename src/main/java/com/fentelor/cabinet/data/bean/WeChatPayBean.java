package com.fentelor.cabinet.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters that the server signs and sends as the pay data string. The JSON
 * names are WeChat's own; "package" is a Java keyword, hence the renamed field.
 */
public class WeChatPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
