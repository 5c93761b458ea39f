package com.fentelor.cabinet.data.resp;

/**
 * Customer-service phone number shown to the user.
 */
public class CustomerPhoneResp {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
