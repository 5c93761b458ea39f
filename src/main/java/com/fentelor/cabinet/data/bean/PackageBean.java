/*
 * Describes a service package and, when it is tied to a user, that user's purchase of it. It holds
 * the price and package type, day and use-count allowances, battery model data, and the purchase,
 * effect, expiry, freeze and payment times as strings. It also holds the amounts ordered, paid and
 * discounted, plus a selection flag. Price, voltage, capacity, both order amounts and the coupon
 * discount read back as 0.0 when unset, while ids, counts, codes and times come back as null.
 * CouponActivityBean and CouponBean hold lists of it, and because it is Serializable, the
 * CouponBean lists can be serialized.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;

public class PackageBean implements Serializable {
    private Long id;
    private String packageName;//套餐名称
    private String packageLabel;//套餐提示标签
    /**
     * The type code is returned as stored and may be null, so check it before switching on it or
     * unboxing it.
     */
    private Integer packageType;//0 包电量 1包期限 2包电量期限
    private Double price;//套餐价格
    private Integer useDay;//使用天数
    /**
     * useDay and useNum are both returned as stored, so either may be null; nothing here ties
     * either of them to packageType.
     */
    private Integer useNum;//包电量大小，单位次
    private String remark;//备注(描述)
    private Long batteryModelId;//电池模型id
    private String oldCreateTime;
    private String oldUpdateTime;
    private String userBuyTime;
    private Integer userNum;//0 可用、1 已禁用
    private Integer userRecordStatus;//1 即将生效，2 已生效、3 已过期
    private String orderNo;//订单号，可跟订单表关联，获取订单时间
    private String serialNo;//电池编号
    /**
     * Stored as received; no code here derives it from userBuyTime and useDay.
     */
    private String userExpireTime;//超过时间，（购买时间+使用天数）
    private String userEffectTime;//生效时间
    private String userSerialTime;//最新绑定序列号时间
    private Long userId;//用户id
    /**
     * Held separately from userExpireTime, and this class never makes the two agree.
     */
    private String userRealExpireTime;//实际过期时间
    private Double standardVoltage;//标准电压
    private Double standardCapacity;//标准容量
    /**
     * Primitive, so it is false until setChoose(true) is called.
     */
    private boolean isChoose = false;//是否选择
    /**
     * finalOrderAmount, orderAmount and userCouponDiscount all read 0.0 when null, so arithmetic
     * on their getters never unboxes a null; for example, an orderAmount of 30.0 with no discount
     * set reads as 30.0 and 0.0.
     */
    private Double finalOrderAmount;//套餐订单的实际支付金额
    private Integer isFreeze;//0 不可冻结 1 可冻结
    private Double orderAmount;
    /**
     * The property name is exactly unFreezeZime, as in its accessors; renaming the field or its
     * methods changes the key that any name-based mapping sees.
     */
    private String  unFreezeZime;//最新解冻时间
    private String  freezeTime;
    private String payTime;//最新支付时间
    private Double userCouponDiscount;//优惠券优惠的金额
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    /**
     * Returns 0.0 for a null price; the 0d keeps both branches of the ternary double.
     */
    public Double getPrice() {
        return price == null ? 0d : price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getUseDay() {
        return useDay;
    }

    public void setUseDay(Integer useDay) {
        this.useDay = useDay;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getBatteryModelId() {
        return batteryModelId;
    }

    public void setBatteryModelId(Long batteryModelId) {
        this.batteryModelId = batteryModelId;
    }

    public String getOldCreateTime() {
        return oldCreateTime;
    }

    public void setOldCreateTime(String oldCreateTime) {
        this.oldCreateTime = oldCreateTime;
    }

    public String getOldUpdateTime() {
        return oldUpdateTime;
    }

    public void setOldUpdateTime(String oldUpdateTime) {
        this.oldUpdateTime = oldUpdateTime;
    }

    public String getUserBuyTime() {
        return userBuyTime;
    }

    public void setUserBuyTime(String userBuyTime) {
        this.userBuyTime = userBuyTime;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public Integer getUserRecordStatus() {
        return userRecordStatus;
    }

    public void setUserRecordStatus(Integer userRecordStatus) {
        this.userRecordStatus = userRecordStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getUserExpireTime() {
        return userExpireTime;
    }

    public void setUserExpireTime(String userExpireTime) {
        this.userExpireTime = userExpireTime;
    }

    public String getUserEffectTime() {
        return userEffectTime;
    }

    public void setUserEffectTime(String userEffectTime) {
        this.userEffectTime = userEffectTime;
    }

    public String getUserSerialTime() {
        return userSerialTime;
    }

    public void setUserSerialTime(String userSerialTime) {
        this.userSerialTime = userSerialTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Voltage and capacity, like the amounts further down, fall back to 0.0 when the field is
     * null.
     */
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

    public String getUserRealExpireTime() {
        return userRealExpireTime;
    }

    public void setUserRealExpireTime(String userRealExpireTime) {
        this.userRealExpireTime = userRealExpireTime;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public Double getFinalOrderAmount() {
        return finalOrderAmount == null ? 0 : finalOrderAmount;
    }

    public void setFinalOrderAmount(Double finalOrderAmount) {
        this.finalOrderAmount = finalOrderAmount;
    }

    public Double getOrderAmount() {
        return orderAmount == null ? 0 : orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Double getUserCouponDiscount() {
        return userCouponDiscount == null ? 0 : userCouponDiscount;
    }

    public void setUserCouponDiscount(Double userCouponDiscount) {
        this.userCouponDiscount = userCouponDiscount;
    }

    /**
     * Returned as stored, so null is possible and is neither code 0 nor code 1.
     */
    public Integer getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(Integer isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getUnFreezeZime() {
        return unFreezeZime;
    }

    public void setUnFreezeZime(String unFreezeZime) {
        this.unFreezeZime = unFreezeZime;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

}
