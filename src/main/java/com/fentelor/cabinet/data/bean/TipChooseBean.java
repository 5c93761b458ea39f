package com.fentelor.cabinet.data.bean;

/**
 * Copy of an Amap search tip, filled by CarMapper from the tip's same-named properties.
 */
public class TipChooseBean {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
