/*
 * Holds one cabinet number, set by the constructor and replaceable through the setter; its value
 * is not checked, so null is kept as given.
 */
package com.fentelor.cabinet.data.req;

public class CabinetNoReq {
    private String cabinetNo;

    public CabinetNoReq(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public void setCabinetNo(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }
}
