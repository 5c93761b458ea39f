/*
 * Plain mutable bean for one moped record; every field is read and written only through its getter
 * and setter, with no validation, defaults or copying.
 */
package com.fentelor.cabinet.data.bike.bean;

public class MopedBean {
    /**
     * Boxed, so an id that was never set reads as null, not zero.
     */
    private Long id;

    private String mopedNo;

    private String hwid;

    /**
     * 车辆型号
     */
    private String mopedType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    public String getMopedType() {
        return mopedType;
    }

    public void setMopedType(String mopedType) {
        this.mopedType = mopedType;
    }

    public String getHwid() {
        return hwid;
    }

    public void setHwid(String hwid) {
        this.hwid = hwid;
    }
}
