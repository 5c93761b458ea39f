/*
 * Holds one battery record as a mutable bean: placement and ownership ids, status codes,
 * electrical readings, usage counters, times kept as strings and a list of cell voltages. Values
 * arrive through the setters or by reflection and are read back through the getters. Many numeric
 * getters turn a null field into zero, so callers can unbox them directly. Ids, status and tag
 * codes, doorId, lendMiles and the Object-typed fields come back exactly as stored and may be
 * null. Setters store values unchanged, so the zero default lives only in the getter, never in the
 * field.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write an instance whole. This works only if
 * every non-null field value, including the list elements and whatever the Object fields hold, is
 * serializable too.
 */
public class BatteryBean implements Serializable {

    /**
     * Boxed types throughout let a field stay null when the source omits it. The getters below
     * either pass that null through or replace it with zero.
     */
    private Long id;
    private String batteryNo;
    private Double longitude;
    private Double latitude;
    private Long userId;
    private Long cabinId;
    /**
     * getBatteryStatus and getBatteryTag have no default, unlike onlineStatus. Unboxing their
     * result to int throws NullPointerException when the value was never set.
     */
    private Integer batteryStatus;
    private Integer batteryTag;
    private Integer doorId;
    private Long cabinetId;
    private String cabinetNo;
    private String cabinetName;
    private String operatorName;
    private Long operatorId;
    private String modelName;
    private Long storeId;
    private Long batteryModelId;
    private Integer onlineStatus;
    private Double standardVoltage;
    private Double standardCapacity;
    /**
     * Times are plain strings, and a Gson date format applies only to Date fields. These hold
     * whatever text was received and need parsing before they can be compared or used in
     * arithmetic.
     */
    private String createTime;
    private String updateTime;
    private Long relativeId;
    private Integer relativeType;
    private Double remainingElectricity;
    /**
     * The Object-typed fields have no fixed type. Their runtime class depends on what was
     * assigned; with Gson, for example, a JSON number becomes a Double and a JSON object becomes a
     * map. Callers must check the type before casting.
     */
    private Object remainingRange;
    private Object batteryStatusCn;
    private Object batteryTagCn;
    private Integer warehouseStatus;
    private Object warehouseStatusCn;
    private Object specifications;
    private Long siteId;
    private String siteNo;
    private Object loginAccount;
    private Object orderPage;
    private String cabinetSnId;
    private Integer soc;
    private Integer lendTimes;
    private Integer cellTemperature;
    private Integer soh;
    private Double batteryChargeCurrent;
    private Double batteryChargeVoltage;
    private Double batteryVoltage;
    private Integer chargeMinutes;
    private Integer bxhc;
    private Double tcB1;
    private Double tcB2;
    private Double syla;
    private Object boardRated;
    private Integer chon;
    private Integer dhon;
    /**
     * miles defaults to zero in its getter but lendMiles does not, so the two cannot be handled
     * the same way by callers.
     */
    private Double miles;
    private Double lendMiles;
    private String heartTime;
    private String lendTime;
    /**
     * Stored and returned by reference. Changes made through the getter's result show up in this
     * bean, and the list is null when never set.
     */
    private List<CellVoltageBean> cellVoltageList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCabinId() {
        return cabinId;
    }

    public void setCabinId(Long cabinId) {
        this.cabinId = cabinId;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(Integer batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public Integer getBatteryTag() {
        return batteryTag;
    }

    public void setBatteryTag(Integer batteryTag) {
        this.batteryTag = batteryTag;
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

    public String getCabinetNo() {
        return cabinetNo;
    }

    public void setCabinetNo(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getBatteryModelId() {
        return batteryModelId;
    }

    public void setBatteryModelId(Long batteryModelId) {
        this.batteryModelId = batteryModelId;
    }

    public Integer getOnlineStatus() {
        // Returns 0 when unset. A missing value and an explicit 0 therefore look the same to
        // anything that reads through this getter.
        return onlineStatus == null ? 0 : onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Double getStandardVoltage() {
        // The conditional mixes int 0 with a Double, so it is evaluated as double and boxed again
        // on return. A null field yields 0.0 and a stored 48.0 yields 48.0; the null check comes
        // first, so unboxing never sees null.
        return standardVoltage == null ? 0 : standardVoltage;
    }

    public void setStandardVoltage(Double standardVoltage) {
        this.standardVoltage = standardVoltage;
    }

    public Double getStandardCapacity() {
        return standardCapacity == null ? 0 : standardCapacity;
    }

    public void setStandardCapacity(Double standardCapacity) {
        this.standardCapacity = standardCapacity;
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

    public Long getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(Long relativeId) {
        this.relativeId = relativeId;
    }

    public Integer getRelativeType() {
        // Defaults to 0 while relativeId has no default, so a record can report type 0 together
        // with a null id.
        return relativeType == null ? 0 : relativeType;
    }

    public void setRelativeType(Integer relativeType) {
        this.relativeType = relativeType;
    }

    public Double getRemainingElectricity() {
        return remainingElectricity == null ? 0 : remainingElectricity;
    }

    public void setRemainingElectricity(Double remainingElectricity) {
        this.remainingElectricity = remainingElectricity;
    }

    public Object getRemainingRange() {
        return remainingRange;
    }

    public void setRemainingRange(Object remainingRange) {
        this.remainingRange = remainingRange;
    }

    public Object getBatteryStatusCn() {
        return batteryStatusCn;
    }

    public void setBatteryStatusCn(Object batteryStatusCn) {
        this.batteryStatusCn = batteryStatusCn;
    }

    public Object getBatteryTagCn() {
        return batteryTagCn;
    }

    public void setBatteryTagCn(Object batteryTagCn) {
        this.batteryTagCn = batteryTagCn;
    }

    public Integer getWarehouseStatus() {
        // Defaults to 0 like onlineStatus, whereas the matching warehouseStatusCn is an Object
        // with no default.
        return warehouseStatus == null ? 0 : warehouseStatus;
    }

    public void setWarehouseStatus(Integer warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public Object getWarehouseStatusCn() {
        return warehouseStatusCn;
    }

    public void setWarehouseStatusCn(Object warehouseStatusCn) {
        this.warehouseStatusCn = warehouseStatusCn;
    }

    public Object getSpecifications() {
        return specifications;
    }

    public void setSpecifications(Object specifications) {
        this.specifications = specifications;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public Object getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(Object loginAccount) {
        this.loginAccount = loginAccount;
    }

    public Object getOrderPage() {
        return orderPage;
    }

    public void setOrderPage(Object orderPage) {
        this.orderPage = orderPage;
    }

    public String getCabinetSnId() {
        return cabinetSnId;
    }

    public void setCabinetSnId(String cabinetSnId) {
        this.cabinetSnId = cabinetSnId;
    }

    public Integer getSoc() {
        // Returns 0 when soc is unset, but the field itself stays null. A serializer that reads
        // fields directly, such as Gson, still sees it as absent and by default leaves it out of
        // its output.
        return soc == null ? 0 : soc;
    }

    public void setSoc(Integer soc) {
        this.soc = soc;
    }

    public Integer getLendTimes() {
        return lendTimes == null ? 0 : lendTimes;
    }

    public void setLendTimes(Integer lendTimes) {
        this.lendTimes = lendTimes;
    }

    public Integer getCellTemperature() {
        return cellTemperature == null ? 0 : cellTemperature;
    }

    public void setCellTemperature(Integer cellTemperature) {
        this.cellTemperature = cellTemperature;
    }

    public Integer getSoh() {
        return soh == null ? 0 : soh;
    }

    public void setSoh(Integer soh) {
        this.soh = soh;
    }

    public Double getBatteryChargeCurrent() {
        return batteryChargeCurrent == null ? 0 : batteryChargeCurrent;
    }

    public void setBatteryChargeCurrent(Double batteryChargeCurrent) {
        this.batteryChargeCurrent = batteryChargeCurrent;
    }

    public Double getBatteryChargeVoltage() {
        return batteryChargeVoltage == null ? 0 : batteryChargeVoltage;
    }

    public void setBatteryChargeVoltage(Double batteryChargeVoltage) {
        this.batteryChargeVoltage = batteryChargeVoltage;
    }

    public Double getBatteryVoltage() {
        return batteryVoltage == null ? 0 : batteryVoltage;
    }

    public void setBatteryVoltage(Double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Integer getChargeMinutes() {
        return chargeMinutes == null ? 0 : chargeMinutes;
    }

    public void setChargeMinutes(Integer chargeMinutes) {
        this.chargeMinutes = chargeMinutes;
    }

    public Integer getBxhc() {
        // Same null-to-zero rule as the other counters; the getter adds no range check, so any
        // stored value, negative included, passes through.
        return bxhc == null ? 0 : bxhc;
    }

    public void setBxhc(Integer bxhc) {
        this.bxhc = bxhc;
    }

    public Double getTcB1() {
        return tcB1 == null ? 0 : tcB1;
    }

    public void setTcB1(Double tcB1) {
        this.tcB1 = tcB1;
    }

    public Double getTcB2() {
        return tcB2 == null ? 0 : tcB2;
    }

    public void setTcB2(Double tcB2) {
        this.tcB2 = tcB2;
    }

    public Double getSyla() {
        return syla == null ? 0 : syla;
    }

    public void setSyla(Double syla) {
        this.syla = syla;
    }

    public Object getBoardRated() {
        return boardRated;
    }

    public void setBoardRated(Object boardRated) {
        this.boardRated = boardRated;
    }

    public Integer getChon() {
        return chon == null ? 0 : chon;
    }

    public void setChon(Integer chon) {
        this.chon = chon;
    }

    public Integer getDhon() {
        return dhon == null ? 0 : dhon;
    }

    public void setDhon(Integer dhon) {
        this.dhon = dhon;
    }

    public Double getMiles() {
        // Written with 0.0 instead of 0, but the result is the same as in the other Double
        // getters: the branch is a double and a null miles reads as 0.0.
        return miles == null ? 0.0 : miles;
    }

    public void setMiles(Double miles) {
        this.miles = miles;
    }

    public String getHeartTime() {
        // No default: returns the stored text or null.
        return heartTime;

    }

    public void setHeartTime(String heartTime) {
        this.heartTime = heartTime;
    }

    public List<CellVoltageBean> getCellVoltageList() {
        // May return null rather than an empty list, so iterate only after a null check.
        return cellVoltageList;
    }

    public void setCellVoltageList(List<CellVoltageBean> cellVoltageList) {
        this.cellVoltageList = cellVoltageList;
    }

    public String getLendTime() {
        return lendTime;
    }

    public void setLendTime(String lendTime) {
        this.lendTime = lendTime;
    }

    public Double getLendMiles() {
        // No null default here, unlike getMiles. Assigning the result to a primitive double throws
        // NullPointerException when lendMiles was never set.
        return lendMiles;
    }

    public void setLendMiles(Double lendMiles) {
        this.lendMiles = lendMiles;
    }
}
