package com.fentelor.cabinet.data.user.bean;

/**
 * Body of validCode/send: the number to text and the code type.
 */
public class ValidCodeSendReq {
    private String mobile;
    private int type;

    public ValidCodeSendReq(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }
}
