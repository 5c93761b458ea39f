/*
 * Describes the user returned by UserService.getUserInfo and getUserByIdOrMobile, as a mutable
 * bean filled by the response converter. Most getters return the field as stored.
 * getForegiftStatus and getPromoter substitute 0 and false for a missing value, so code reading
 * through these getters never sees null for those two. toString prints the raw fields instead, so
 * a logged bean can show null where the getter yields 0 or false.
 */
package com.fentelor.cabinet.data.user.bean;

import java.util.List;

public class UserInfoBean {
    private Long id;
    private String name;
    private String mobile;
    private Integer authenticationStatus;//1未认证 2认证中 3已认证 4认证失败
    private Integer foregiftStatus;//押金状态，为空时按0处理
    private Long operatorId;
    private Long cabinetId;
    private String headPortraitUrl;//头像
    private List<Object> resourcesList;//菜单权限
    private Boolean isPromoter;//是否是推广员
    private String batteryNo;  //电池编号

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(Integer authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    /**
     * Returns 0 when the field is null; for example, a response with no foregiftStatus gives 0,
     * while a stored 2 is returned as 2.
     */
    public Integer getForegiftStatus() {
        return foregiftStatus==null?0:foregiftStatus;
    }

    public void setForegiftStatus(Integer foregiftStatus) {
        this.foregiftStatus = foregiftStatus;
    }

    public Long getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(Long cabinetId) {
        this.cabinetId = cabinetId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public List<Object> getResourcesList() {
        return resourcesList;
    }

    public void setResourcesList(List<Object> resourcesList) {
        this.resourcesList = resourcesList;
    }

    /**
     * Returns false when isPromoter is null and the stored value otherwise. The name pair
     * getPromoter and setPromoter does not match the field name isPromoter.
     */
    public Boolean getPromoter() {
        return isPromoter==null?false:isPromoter ;
    }

    public void setPromoter(Boolean promoter) {
        isPromoter = promoter;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }


    @Override
    public String toString() {
        // Uses the raw fields rather than the getters, so foregiftStatus and isPromoter can print
        // as null. resourcesList is left out of the output.
        return "UserInfoBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", authenticationStatus=" + authenticationStatus +
                ", foregiftStatus=" + foregiftStatus +
                ", operatorId=" + operatorId +
                ", cabinetId=" + cabinetId +
                ", headPortraitUrl='" + headPortraitUrl + '\'' +
                ", isPromoter='" + isPromoter + '\'' +
                ", batteryNo='" + batteryNo + '\'' +
                '}';
    }
}
