/*
 * Request body posted by UserService.updatePassword, holding the old and new password strings with
 * no validation or null checks.
 */
package com.fentelor.cabinet.data.user.bean;

public class UpdatePasswordReq {
    private String passWordNew;
    private String passWordOld;

    public String getPassWordNew() {
        return passWordNew;
    }

    public void setPassWordNew(String passWordNew) {
        this.passWordNew = passWordNew;
    }

    public String getPassWordOld() {
        return passWordOld;
    }

    public void setPassWordOld(String passWordOld) {
        this.passWordOld = passWordOld;
    }
}
