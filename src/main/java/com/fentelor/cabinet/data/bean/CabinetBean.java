/*
 * Cabinet data from the server, exposed through getters as parsed; only imgUrl and cabinetStatus
 * can be changed on the phone. getChangeableTotalNum sums the changeable batteries of one voltage
 * over changeableInfo. Because the class is Serializable and passed whole, every type it holds,
 * including the ChangeAbleBatteryBean entries, must stay serializable.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Battery-swap cabinet as the server sends it, in lists, pages and details. The boxed fields may
 * be null when the server leaves them out.
 */
public class CabinetBean implements Serializable {

    private Long id;
    private String snId;//主控编号
    private String cabinetNo;
    private String cabinetName;
    private String address;
    private String imgUrl;
    private Double latitude;
    private Double longitude;
    private Integer cabinetStatus;//1正常 0暂停营业
    private Integer onlineStatus;//1在线 0离线
    private Integer distance;//米
    private Integer totalCabinNum;
    private Integer usableBatteryNum;
    private Integer batteryNum;
    private Integer emptyCabinNum;
    private Integer replaceableNum;
    /**
     * Each entry pairs a voltage with a count. The list may be null, which getChangeableTotalNum
     * treats as no batteries.
     */
    private List<ChangeAbleBatteryBean> changeableInfo;
    private Integer threshold;//换电阈值(%)
    private Integer gsm;
    private Double totalVoltage;
    private Double totalCurrent;
    private Double temperature;
    private Integer smokeAlarmStatus;//1报警
    private Integer waterAlarmStatus;//1报警
    private Double electricMeterNum;//电表度数
    private Integer maintainDoorStatus;//维护门 1打开

    public Long getId() {
        return id;
    }

    public String getSnId() {
        return snId;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public String getAddress() {
        return address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getCabinetStatus() {
        return cabinetStatus;
    }

    public void setCabinetStatus(Integer cabinetStatus) {
        this.cabinetStatus = cabinetStatus;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getTotalCabinNum() {
        return totalCabinNum;
    }

    public Integer getUsableBatteryNum() {
        return usableBatteryNum;
    }

    public Integer getBatteryNum() {
        return batteryNum;
    }

    public Integer getEmptyCabinNum() {
        return emptyCabinNum;
    }

    public Integer getReplaceableNum() {
        return replaceableNum;
    }

    public List<ChangeAbleBatteryBean> getChangeableInfo() {
        return changeableInfo;
    }

    /**
     * Number of changeable batteries of the given voltage (48 or 60), summed over the
     * changeable info. No info counts as 0.
     */
    public int getChangeableTotalNum(int batteryModel) {
        int total = 0;
        // A null list and an empty list both give 0 instead of failing.
        if (changeableInfo != null) {
            for (ChangeAbleBatteryBean item : changeableInfo) {
                // Example: with entries (48, 3), (60, 2) and (48, 1) and batteryModel 48, the
                // total is 3 + 1 = 4; a model that no entry has, such as 72, gives 0.
                if (item.getVoltage() == batteryModel) {
                    total += item.getNum();
                }
            }
        }
        // The result is a plain int, so callers need no null check.
        return total;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public Integer getGsm() {
        return gsm;
    }

    public Double getTotalVoltage() {
        return totalVoltage;
    }

    public Double getTotalCurrent() {
        return totalCurrent;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Integer getSmokeAlarmStatus() {
        return smokeAlarmStatus;
    }

    public Integer getWaterAlarmStatus() {
        return waterAlarmStatus;
    }

    public Double getElectricMeterNum() {
        return electricMeterNum;
    }

    public Integer getMaintainDoorStatus() {
        return maintainDoorStatus;
    }
}
