package com.fentelor.cabinet.data.bean;

/**
 * One invited friend. inviteUserDoStatus 1 means the friend finished the task, so the discount
 * was issued.
 */
public class InviteFriendBean {

    private String inviteUserPhone;
    private int inviteUserDoStatus;
    private double canDiscount;

    public String getInviteUserPhone() {
        return inviteUserPhone;
    }

    public int getInviteUserDoStatus() {
        return inviteUserDoStatus;
    }

    public double getCanDiscount() {
        return canDiscount;
    }
}
