/*
 * Carries an SN id plus an optional door id, description, volume and power. Each of the five
 * constructors sets the SN id and a different subset of the rest. No constructor sets volume, so
 * it only gets a value through setVolume. Fields a constructor skips stay null.
 */
package com.fentelor.cabinet.data.req;

public class ControlOrderReq {

    private String snId;
    private Integer doorId;
    private String description;
    private Integer volume;
    private Integer power;

    public ControlOrderReq(String snId) {
        this.snId = snId;
    }

    /**
     * This overload and the (snId, description) one are chosen by the static type of the second
     * argument, so a bare null there must be cast to Integer or String to compile.
     */
    public ControlOrderReq(String snId, Integer power) {
        this.snId = snId;
        this.power = power;
    }

    public ControlOrderReq(String snId, String description) {
        this.snId = snId;
        this.description = description;
    }

    public ControlOrderReq(String snId, Integer doorId, Integer power) {
        this.snId = snId;
        this.doorId = doorId;
        this.power = power;
    }

    public ControlOrderReq(String snId, Integer doorId, String description) {
        this.snId = snId;
        this.doorId = doorId;
        this.description = description;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public Integer getDoorId() {
        return doorId;
    }

    public void setDoorId(Integer doorId) {
        this.doorId = doorId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getVolume() {
        // An unset volume reads as 0, so callers cannot tell it from an explicit 0; getPower below
        // does the same.
        return volume == null ? 0 : volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Integer getPower() {
        return power == null ? 0 : power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }
}
