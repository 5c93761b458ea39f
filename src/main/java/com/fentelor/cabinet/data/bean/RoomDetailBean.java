/*
 * Holds the reported state of one cabinet compartment and the battery in it as a mutable bean,
 * filled field by field through setters and read back through getters. Every Integer and Double
 * getter turns a null field into 0 or 0.0, so callers can unbox or display values without null
 * checks. The id, doorId, cabinetId, Boolean and String getters return the field exactly as
 * stored, null included. Because a missing reading and a real zero read the same through these
 * getters, no getter lets a caller tell an unset numeric field from a reported zero.
 */
package com.fentelor.cabinet.data.bean;

public class RoomDetailBean {
    private Long id;
    private Integer doorId;
    private Long cabinetId;
    /**
     * The accessors for this field and isFault are named getEmpty/setEmpty and getFault/setFault.
     * A mapper that works from accessor names therefore sees properties called empty and fault,
     * while one that reads fields directly sees isEmpty and isFault.
     */
    private Boolean isEmpty;
    private Boolean isFault;//是否故障
    private String batteryNo;//箱内电池编号
    private Integer remainingElectricity;//剩余电量 %
    /**
     * Timestamps are kept as plain strings with no parsing or format check, and their getters can
     * return null.
     */
    private String createTime;
    private String updateTime;
    private Integer doorStatus;//箱门状态
    private Integer disableStatus;//可用状态
    private Integer totalCharge;//总充电次数
    private Integer cabinTemperature;//电柜温度
    private Integer ambientTemperature;//环境温度
    /**
     * soh and soc have no unit comment; they are stored as whole numbers, and their getters turn
     * null into 0.
     */
    private Integer soh;
    private Integer cabinStatus;//格口状态
    private Integer batteryStatus;//电池状态
    private Integer totalDischarge;//总放电次数
    private Integer chargeMinutes;//充电时长（分钟）
    private Integer disableReason;//禁用原因
    private Integer cellTemperature;//电芯温度 ℃
    private Integer powerTemperature;//电源温度 ℃
    private Integer soc;
    private Integer cellNum;//电芯数量
    private Double batteryVoltage;//电池电压 V
    private Integer initStatus;//初始化状态
    private Integer usableStatus;//可用状态
    private Double modelChargeCurrent;//充电时输出电流
    private Double modelChargeVoltage;//充电时输出最大电压
    private Double batteryChargeCurrent;//电池最大充电电流
    private Double batteryChargeVoltage;//电池充电最大电压

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDoorId() {
        return doorId;
    }

    public void setDoorId(Integer doorId) {
        this.doorId = doorId;
    }

    public Long getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(Long cabinetId) {
        this.cabinetId = cabinetId;
    }

    /**
     * Returns the raw Boolean, so it may be null when nothing was set; unboxing it straight into a
     * boolean would throw NullPointerException.
     */
    public Boolean getEmpty() {
        return isEmpty;
    }

    public void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public Boolean getFault() {
        return isFault;
    }

    public void setFault(Boolean fault) {
        isFault = fault;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    /**
     * Defaults null to 0. For example, a compartment whose battery reported no charge level reads
     * as 0 percent, the same as a fully drained one.
     */
    public Integer getRemainingElectricity() {
        return null == remainingElectricity ? 0 : remainingElectricity;
    }

    public void setRemainingElectricity(Integer remainingElectricity) {
        this.remainingElectricity = remainingElectricity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Status codes like this one read as 0 when unset, so 0 also stands for "not reported"; the
     * meaning of each code is not defined in this class.
     */
    public Integer getDoorStatus() {
        return null == doorStatus ? 0 : doorStatus;
    }

    public void setDoorStatus(Integer doorStatus) {
        this.doorStatus = doorStatus;
    }

    public Integer getDisableStatus() {
        return null == disableStatus ? 0 : disableStatus;
    }

    public void setDisableStatus(Integer disableStatus) {
        this.disableStatus = disableStatus;
    }

    public Integer getTotalCharge() {
        return null == totalCharge ? 0 : totalCharge;
    }

    public void setTotalCharge(Integer totalCharge) {
        this.totalCharge = totalCharge;
    }

    public Integer getCabinTemperature() {
        return null == cabinTemperature ? 0 : cabinTemperature;
    }

    public void setCabinTemperature(Integer cabinTemperature) {
        this.cabinTemperature = cabinTemperature;
    }

    public Integer getAmbientTemperature() {
        return null == ambientTemperature ? 0 : ambientTemperature;
    }

    public void setAmbientTemperature(Integer ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }

    public Integer getSoh() {
        return null == soh ? 0 : soh;
    }

    public void setSoh(Integer soh) {
        this.soh = soh;
    }

    public Integer getCabinStatus() {
        return null == cabinStatus ? 0 : cabinStatus;
    }

    public void setCabinStatus(Integer cabinStatus) {
        this.cabinStatus = cabinStatus;
    }

    public Integer getBatteryStatus() {
        return null == batteryStatus ? 0 : batteryStatus;
    }

    public void setBatteryStatus(Integer batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public Integer getTotalDischarge() {
        return null == totalDischarge ? 0 : totalDischarge;
    }

    public void setTotalDischarge(Integer totalDischarge) {
        this.totalDischarge = totalDischarge;
    }

    public Integer getChargeMinutes() {
        return null == chargeMinutes ? 0 : chargeMinutes;
    }

    public void setChargeMinutes(Integer chargeMinutes) {
        this.chargeMinutes = chargeMinutes;
    }

    public Integer getDisableReason() {
        return null == disableReason ? 0 : disableReason;
    }

    public void setDisableReason(Integer disableReason) {
        this.disableReason = disableReason;
    }

    public Integer getCellTemperature() {
        return null == cellTemperature ? 0 : cellTemperature;
    }

    public void setCellTemperature(Integer cellTemperature) {
        this.cellTemperature = cellTemperature;
    }

    public Integer getPowerTemperature() {
        return null == powerTemperature ? 0 : powerTemperature;
    }

    public void setPowerTemperature(Integer powerTemperature) {
        this.powerTemperature = powerTemperature;
    }

    public Integer getSoc() {
        return null == soc ? 0 : soc;
    }

    public void setSoc(Integer soc) {
        this.soc = soc;
    }

    public Integer getCellNum() {
        return null == cellNum ? 0 : cellNum;
    }

    public void setCellNum(Integer cellNum) {
        this.cellNum = cellNum;
    }

    /**
     * Double fields default to 0.0 instead of 0 to match the boxed Double return type, so a null
     * voltage reads as 0.0 V.
     */
    public Double getBatteryVoltage() {
        return null == batteryVoltage ? 0.0 : batteryVoltage;
    }

    public void setBatteryVoltage(Double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Integer getInitStatus() {
        return null == initStatus ? 0 : initStatus;
    }

    public void setInitStatus(Integer initStatus) {
        this.initStatus = initStatus;
    }

    /**
     * usableStatus and disableStatus are separate fields with separate setters; nothing in this
     * class keeps them consistent with each other or with disableReason.
     */
    public Integer getUsableStatus() {
        return null == usableStatus ? 0 : usableStatus;
    }

    public void setUsableStatus(Integer usableStatus) {
        this.usableStatus = usableStatus;
    }

    public Double getModelChargeCurrent() {
        return null == modelChargeCurrent ? 0.0 : modelChargeCurrent;
    }

    public void setModelChargeCurrent(Double modelChargeCurrent) {
        this.modelChargeCurrent = modelChargeCurrent;
    }

    public Double getModelChargeVoltage() {
        return null == modelChargeVoltage ? 0.0 : modelChargeVoltage;
    }

    public void setModelChargeVoltage(Double modelChargeVoltage) {
        this.modelChargeVoltage = modelChargeVoltage;
    }

    public Double getBatteryChargeCurrent() {
        return null == batteryChargeCurrent ? 0.0 : batteryChargeCurrent;
    }

    public void setBatteryChargeCurrent(Double batteryChargeCurrent) {
        this.batteryChargeCurrent = batteryChargeCurrent;
    }

    /**
     * Like the other three charge limits, this value is only stored and returned as given; this
     * class computes no relation between the module limits and the battery limits.
     */
    public Double getBatteryChargeVoltage() {
        return null == batteryChargeVoltage ? 0.0 : batteryChargeVoltage;
    }

    public void setBatteryChargeVoltage(Double batteryChargeVoltage) {
        this.batteryChargeVoltage = batteryChargeVoltage;
    }
}
