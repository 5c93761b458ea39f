/*
 * One rebate paid to a promoter for an invited user, with its time and amount. backType is a plain
 * int and stays 0 when unset, which is neither type; backAmount is null when unset.
 */
package com.fentelor.cabinet.data.bean;

/**
 * One rebate record of a promoter. backType: 1 拉新返现, 2 续费返现.
 */
public class ReturnCashRecordBean {

    private String inviteUserName;
    private String inviteUserPhone;
    private String backTime;
    private int backType;
    private Double backAmount;

    public String getInviteUserName() {
        return inviteUserName;
    }

    public String getInviteUserPhone() {
        return inviteUserPhone;
    }

    public String getBackTime() {
        return backTime;
    }

    public int getBackType() {
        return backType;
    }

    public Double getBackAmount() {
        return backAmount;
    }
}
