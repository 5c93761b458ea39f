/*
 * Holds the two counts, newNum and renewNum, that IUserModel.backStatis returns; both are null
 * until set, and the getters do not replace null.
 */
package com.fentelor.cabinet.data.resp;

public class BackStatisResp {
    private Integer newNum;
    private Integer renewNum;

    public Integer getNewNum() {
        return newNum;
    }

    public void setNewNum(Integer newNum) {
        this.newNum = newNum;
    }

    public Integer getRenewNum() {
        return renewNum;
    }

    public void setRenewNum(Integer renewNum) {
        this.renewNum = renewNum;
    }
}
