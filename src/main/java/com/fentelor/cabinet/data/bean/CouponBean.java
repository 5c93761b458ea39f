/*
 * Describes one coupon as a user holds it: the coupon's own terms (type, discount, usable
 * packages, day limits, stacking flag, status), the user's copy of it (its state, effect and
 * expiry strings, the linked order number and user package), and a selection flag. Each getter
 * returns its field as stored, so unlike CouponActivityBean no null is turned into zero, and any
 * boxed field may come back null. Because the class is Serializable, every field value must be
 * serializable at run time as well. That includes the actual class of the PackageBean list;
 * PackageBean itself is Serializable.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 *
 */

public class CouponBean implements Serializable {
    private Long id;
    private Long couponId;//优惠券活动id(queryPage queryId)
    private Long operatorId;//创建用户id
    private String operatorName;//操作用户姓名
    private String couponName;//优惠券名称
    private String remark;//备注
    private Integer couponType;//优惠券类型 1为套餐券 2为折扣券 3为减免叠加券 4为减免非叠加券
    private String canUsePackages;//可使用的套餐ID ,分割
    /**
     * Returned as stored, so a null discount must be checked before unboxing, whereas
     * CouponActivityBean.getCanDiscount would give 0.0 for the same case.
     */
    private Double canDiscount;//折扣百分比 优惠券为5则为5折
    /**
     * Kept boxed and not defaulted, so -1 (unlimited) and null (unset) stay distinct through
     * getCanUseDay.
     */
    private Integer canUseDay;//优惠券可使用天数:-1为不限制
    private Integer status;//优惠券状态 0未开始 1生效 2失效
    private Integer isDelete;//是否删除 0否 1是
    /**
     * An Integer, not a boolean, so it can be null when the value was never set; the getter passes
     * it through unchanged.
     */
    private Integer canUseTwo;//是否可以叠加其他优惠券
    private Integer canFreezeDay;//可以冻结天数 （-1为不限制）
    /**
     * Create and update times are kept as strings; nothing in this class parses, orders or
     * validates them.
     */
    private String oldCreateTime;
    private String oldUpdateTime;
    private Long userId;//用户id
    /**
     * Kept apart from status, which the field comments give for the coupon itself, while this one
     * holds the state of the user's copy.
     */
    private Integer userCouponStatus;//用户优惠券状态
    private String userEffectTime;//开始时间
    private String userExpireTime;//过期时间
    private String orderNo;//订单号
    /**
     * userPackageId and orderNo tie this coupon to a user's package and order; both may be null,
     * and nothing here checks that they match.
     */
    private Long userPackageId;
    private List<PackageBean> packageInfoVos;
    /**
     * Primitive, so it is never null and starts false.
     */
    private boolean isChoose = false;//是否选择

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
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

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getCanUsePackages() {
        return canUsePackages;
    }

    public void setCanUsePackages(String canUsePackages) {
        this.canUsePackages = canUsePackages;
    }

    public Double getCanDiscount() {
        return canDiscount;
    }

    public void setCanDiscount(Double canDiscount) {
        this.canDiscount = canDiscount;
    }

    public Integer getCanUseDay() {
        return canUseDay;
    }

    public void setCanUseDay(Integer canUseDay) {
        this.canUseDay = canUseDay;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getCanUseTwo() {
        return canUseTwo;
    }

    public void setCanUseTwo(Integer canUseTwo) {
        this.canUseTwo = canUseTwo;
    }

    public Integer getCanFreezeDay() {
        return canFreezeDay;
    }

    public void setCanFreezeDay(Integer canFreezeDay) {
        this.canFreezeDay = canFreezeDay;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public  Integer getUserCouponStatus() {
        return userCouponStatus;
    }

    public void setUserCouponStatus(Integer userCouponStatus) {
        this.userCouponStatus = userCouponStatus;
    }

    public String getUserEffectTime() {
        return userEffectTime;
    }

    public void setUserEffectTime(String userEffectTime) {
        this.userEffectTime = userEffectTime;
    }

    public String getUserExpireTime() {
        return userExpireTime;
    }

    public void setUserExpireTime(String userExpireTime) {
        this.userExpireTime = userExpireTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserPackageId() {
        return userPackageId;
    }

    public void setUserPackageId(Long userPackageId) {
        this.userPackageId = userPackageId;
    }

    public List<PackageBean> getPackageInfoVos() {
        return packageInfoVos;
    }

    public void setPackageInfoVos(List<PackageBean> packageInfoVos) {
        this.packageInfoVos = packageInfoVos;
    }

    /**
     * The isChoose/setChoose pair follows the JavaBeans boolean pattern, which gives a property
     * named choose rather than isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

}
