/*
 * Holds one battery model record with price, rated voltage and capacity, deposit figures and
 * several status flags, plus a local isChoose selection flag. The getters for price,
 * standardVoltage, standardCapacity and depositAmount turn a null field into 0.0. The other
 * getters return the stored value, which may be null. Unlike BatteryBean, this class does not
 * implement Serializable.
 */
package com.fentelor.cabinet.data.bean;

public class BatteryModelBean {

    private Long id;
    private Long operatorId;
    private String operatorName;
    private String modelName;
    private Double price;
    private Integer status;
    private String description;
    private Double standardVoltage;
    private Double standardCapacity;
    private Double snCapacity;
    private Integer materialType;
    private Double depositAmount;
    private String createTime;
    private Integer bluetoothStatus;
    private Integer dataUpload;
    private String depositRemark;
    /**
     * Starts false for each instance built through the implicit no-arg constructor, which Gson
     * uses when it is present. A JSON key with the same name would replace the value.
     */
    private boolean isChoose=false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Integer getStatus() {
        // status, bluetoothStatus, dataUpload and materialType have no default. Their getters may
        // return null, so check before unboxing.
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBluetoothStatus() {
        return bluetoothStatus;
    }

    public void setBluetoothStatus(Integer bluetoothStatus) {
        this.bluetoothStatus = bluetoothStatus;
    }

    public Integer getDataUpload() {
        return dataUpload;
    }

    public void setDataUpload(Integer dataUpload) {
        this.dataUpload = dataUpload;
    }

    public Double getPrice() {
        // A null price reads as 0.0, so a model with no price and a model priced at 0 look alike
        // to callers.
        return price == null ? 0 : price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getStandardVoltage() {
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

    public Double getSnCapacity() {
        // Unlike standardCapacity, this returns null when unset, so unbox it only after a null
        // check.
        return snCapacity;
    }

    public void setSnCapacity(Double snCapacity) {
        this.snCapacity = snCapacity;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public Double getDepositAmount() {
        return depositAmount == null ? 0 : depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepositRemark() {
        return depositRemark;
    }

    public void setDepositRemark(String depositRemark) {
        this.depositRemark = depositRemark;
    }

    public boolean isChoose() {
        // The accessor pair isChoose and setChoose follows the boolean getter convention. Tools
        // that read accessors therefore see a property called choose, while the field itself is
        // named isChoose.
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
