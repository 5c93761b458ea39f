/*
 * Holds a cabinet SN id and an optional low-power-change flag stored as an Integer.
 */
package com.fentelor.cabinet.data.req;

public class ScanCabinetReq {
    private String cabinetSnId;

    private Integer isLowPowerChange;

    /**
     * Leaves isLowPowerChange null, and getIsLowPowerChange returns that null as is rather than a
     * default.
     */
    public ScanCabinetReq(String cabinetSnId) {
        this.cabinetSnId = cabinetSnId;
    }

    public ScanCabinetReq(String cabinetSnId, Integer isLowPowerChange) {
        this.cabinetSnId = cabinetSnId;
        this.isLowPowerChange = isLowPowerChange;
    }

    public String getCabinetSnId() {
        return cabinetSnId;
    }

    public void setCabinetSnId(String cabinetSnId) {
        this.cabinetSnId = cabinetSnId;
    }

    public Integer getIsLowPowerChange() {
        return isLowPowerChange;
    }

    public void setIsLowPowerChange(Integer isLowPowerChange) {
        this.isLowPowerChange = isLowPowerChange;
    }
}
