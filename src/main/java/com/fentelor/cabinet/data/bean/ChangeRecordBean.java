/*
 * One finished battery operation at a cabinet, naming the battery and door taken out and the
 * battery and door put back. recordType is the only primitive field, so it stays 0 when unset,
 * which is none of the three types.
 */
package com.fentelor.cabinet.data.bean;

/**
 * One swap record. recordType: 1 换电, 2 取电, 3 归还. The door ids may be null.
 */
public class ChangeRecordBean {

    private int recordType;
    private String finishTime;
    private String lendBatteryNo;
    private String returnBatteryNo;
    private String cabinetName;
    private String cabinetNo;
    private Integer lendDoorId;
    private Integer returnDoorId;

    public int getRecordType() {
        return recordType;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getLendBatteryNo() {
        return lendBatteryNo;
    }

    public String getReturnBatteryNo() {
        return returnBatteryNo;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public Integer getLendDoorId() {
        return lendDoorId;
    }

    public Integer getReturnDoorId() {
        return returnDoorId;
    }
}
