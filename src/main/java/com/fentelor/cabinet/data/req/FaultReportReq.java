/*
 * Collects a fault report: free-text content, cabinet number, door id, fault type, fault detail
 * type and an image URL. There is no explicit constructor, so the implicit no-arg one leaves every
 * field null until its setter runs.
 */
package com.fentelor.cabinet.data.req;

public class FaultReportReq {

    private String content;
    private String cabinetNo;
    private Integer faultType;
    private Integer doorId;
    private Integer faultDetailType;
    private String imgUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public void setCabinetNo(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }

    /**
     * Like every getter in this class, this returns null when the field is unset; no default of 0
     * is applied.
     */
    public Integer getFaultType() {
        return faultType;
    }

    public void setFaultType(Integer faultType) {
        this.faultType = faultType;
    }

    public Integer getDoorId() {
        return doorId;
    }

    public void setDoorId(Integer doorId) {
        this.doorId = doorId;
    }

    public Integer getFaultDetailType() {
        return faultDetailType;
    }

    public void setFaultDetailType(Integer faultDetailType) {
        this.faultDetailType = faultDetailType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
