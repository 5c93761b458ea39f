/*
 * Holds one coupon-giving activity together with the coupon it issues: claim limits, status codes,
 * the validity window as strings, the coupon's type and discount terms, the packages it covers,
 * and how many the current user may still claim. All state sits in fields that are set and read
 * through getter and setter pairs, and no call order is needed. Several numeric getters turn a
 * null field into zero, so callers reading counts, days or the discount from them never get null.
 * Ids, status, type, times and the package list come back exactly as stored, nulls included.
 */
package com.fentelor.cabinet.data.bean;

import java.util.List;

/**
 * Unlike CouponBean, OrderBean and PackageBean, this class does not implement Serializable, so
 * writing an instance through ObjectOutputStream throws NotSerializableException.
 */
public class CouponActivityBean {
    private Long id;
    private Long couponId;//优惠券id
    private String canGetUserTag;//可领取用户
    private Integer couponNum;//优惠券总数量
    private Integer oneNum;//单人最多领取数量
    private Integer status;//优惠券状态 0未开始 1生效 2失效
    private String effectTime;//生效时间
    private String expireTime;//失效时间
    private String remark;//备注
    private String createTime;
    private String updateTime;
    private Integer isGetNum;//是否可以领取 0可以 1已领完 3用户已领取数量超过单人领取数量
    private Integer isDelete;//是否删除 0否 1是
    private Long operatorId;//创建用户id
    private String operatorName;//操作用户姓名
    private String couponName;//优惠券名称
    private Integer canUseDay;//优惠券可使用天数:-1为不限制
    private Integer couponType;//优惠券类型 1为套餐券 2为折扣券 3为减免叠加券 4为减免非叠加券
    private String canUsePackages;//可使用的套餐ID或名称 ,分割
    /**
     * Package-private rather than private, so code in this package can read or replace the list
     * without the accessors; it stays null unless set, and the getter does not swap in an empty
     * list.
     */
    List<PackageBean> packageInfoVos; //优惠券对应的套餐信息
    private Double canDiscount;//折扣百分比 优惠券为5则为5折
    private Integer canFreezeDay;//可以冻结天数 （-1为不限制）
    private Integer userGetNum;//当前用户可领取数量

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

    public String getCanGetUserTag() {
        return canGetUserTag;
    }

    public void setCanGetUserTag(String canGetUserTag) {
        this.canGetUserTag = canGetUserTag;
    }

    /**
     * A null total reads as 0, so an unset count looks the same to callers as a total of zero.
     */
    public Integer getCouponNum() {
        return couponNum == null ? 0 : couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    /**
     * A null per-person limit also reads as 0, not as "no limit".
     */
    public Integer getOneNum() {
        return oneNum == null ? 0 : oneNum;
    }

    public void setOneNum(Integer oneNum) {
        this.oneNum = oneNum;
    }

    /**
     * Status and type are returned as stored and may be null, so compare them with equals or check
     * for null before unboxing them into an int.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * A null flag reads as 0, which the field comment lists as claimable, so an unset flag reads
     * the same as an open activity.
     */
    public Integer getIsGetNum() {
        return isGetNum == null ? 0 : isGetNum;
    }

    public void setIsGetNum(Integer isGetNum) {
        this.isGetNum = isGetNum;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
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

    /**
     * Null gives 0, not the -1 value for unlimited, so an unset limit is reported as zero usable
     * days.
     */
    public Integer getCanUseDay() {
        return canUseDay == null ? 0 : canUseDay;
    }

    public void setCanUseDay(Integer canUseDay) {
        this.canUseDay = canUseDay;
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

    public List<PackageBean> getPackageInfoVos() {
        return packageInfoVos;
    }

    public void setPackageInfoVos(List<PackageBean> packageInfoVos) {
        this.packageInfoVos = packageInfoVos;
    }

    /**
     * The ternary mixes an int 0 with a Double, so the result is unboxed to double and boxed
     * again; a null discount comes back as 0.0.
     */
    public Double getCanDiscount() {
        return canDiscount == null ? 0 : canDiscount;
    }

    public void setCanDiscount(Double canDiscount) {
        this.canDiscount = canDiscount;
    }

    /**
     * Like getCanUseDay, a null value gives 0 rather than -1.
     */
    public Integer getCanFreezeDay() {
        return canFreezeDay == null ? 0 : canFreezeDay;
    }

    public void setCanFreezeDay(Integer canFreezeDay) {
        this.canFreezeDay = canFreezeDay;
    }

    /**
     * A null value reads as 0 claims left for the current user.
     */
    public Integer getUserGetNum() {
        return userGetNum == null ? 0 : userGetNum;
    }

    public void setUserGetNum(Integer userGetNum) {
        this.userGetNum = userGetNum;
    }
}
