/*
 * Carries one rental order: the account, order number and price, the payment method, state and
 * tag, the battery, site, cabinet and door on both the rent and the return side, and start and end
 * times as strings. Besides the plain accessors, three text getters turn the payType, payStatus
 * and payTag codes into display labels. Each of those unboxes its Integer field, so that field
 * must be set before the text getter is called. The class is Serializable, and its fields are only
 * strings and boxed numbers.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private Long id;
    private String loginAccount;
    private String orderNo;
    /**
     * Boxed Double with no default, so getOrderPrice may return null.
     */
    private Double orderPrice;
    private Integer payType;//1为支付宝支付
    private Integer payStatus;
    private Integer payTag;
    private String rentBatteryNo ;//借电池no
    private String rentSiteNo ;//借电站no
    private String rentSiteName ;//借电站名称
    private String rentCabinetNo; //借电柜编号
    /**
     * Door index is kept as a String, while ReceivePushBean.doorId is an Integer, so matching the
     * two needs a conversion.
     */
    private String rentCabinIndex ; //借电柜门编号
    private String returnBatteryNo ;//还电池no
    private String returnSiteNo ;//还电站no
    private String returnSiteName ;//还电站名称
    private String returnCabinetNo; //还电柜编号
    private String returnCabinIndex ; //还电柜门编号
    /**
     * Start and end times are plain strings; no order between them is checked here.
     */
    private String startTime;
    private String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public String getLoginAccount(){
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * A switch on an Integer unboxes it, so a null payType throws NullPointerException. Code 1
     * gives the Alipay label, 2 the WeChat label, and any other code an empty string; for example
     * 3 gives "".
     */
    public String getPayTypeText() {
        switch (payType){
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            default:return "";
        }
    }
    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }
    /**
     * Only a payStatus of 1 gives the paid label; 0, 2 or any other value falls through to the
     * pending label, and null throws when == unboxes it.
     */
    public String getPayStatusText() {
        if(payStatus==1){
            return  "已支付";
        }else {
            return "待支付";
        }
    }
    public Integer getPayTag() {
        return payTag;
    }

    public void setPayTag(Integer payTag) {
        this.payTag = payTag;
    }

    /**
     * Same shape as getPayStatusText: a payTag of 1 gives the paid-for-someone-else label and
     * every other value the own-order label; null throws on unboxing.
     */
    public String getPayTagText() {
        if(payTag==1){
            return  "代付订单";
        }else {
            return "我的订单";
        }
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getEndTime() {
        return endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public String getRentBatteryNo() {
        return rentBatteryNo;
    }
    public void setRentBatteryNo(String rentBatteryNo) {
        this.rentBatteryNo = rentBatteryNo;
    }
    public String getRentSiteNo() {
        return rentSiteNo;
    }
    public void setRentSiteNo(String rentSiteNo) {
        this.rentSiteNo = rentSiteNo;
    }
    public String getRentSiteName() {
        return rentSiteName;
    }
    public void setRentSiteName(String rentSiteName){
        this.rentSiteName = rentSiteName;
    }
    public String getRentCabinetNo() {
        return rentCabinetNo;
    }
    public void setRentCabinetNo(String rentCabinetNo) {
        this.rentCabinetNo = rentCabinetNo;
    }
    public String getRentCabinIndex() {
        return rentCabinIndex;
    }
    public void setRentCabinIndex(String  rentCabinIndex) {
        this.rentCabinIndex =  rentCabinIndex;
    }
    public String getReturnBatteryNo() {
        return returnBatteryNo;
    }
    public void setReturnBatteryNo(String returnBatteryNo) {
        this.returnBatteryNo = returnBatteryNo;
    }
    public String getReturnSiteNo() {
        return returnSiteNo;
    }
    public void setReturnSiteNo(String returnSiteNo) {
        this.returnSiteNo = returnSiteNo;
    }
    public String getReturnSiteName() {
        return returnSiteName;
    }
    public void setReturnSiteName(String returnSiteName){
        this.returnSiteName = returnSiteName;
    }
    public String getReturnCabinetNo() {
        return returnCabinetNo;
    }
    public void setReturnCabinetNo(String returnCabinetNo) {
        this.returnCabinetNo = returnCabinetNo;
    }
    public String getReturnCabinIndex() {
        return returnCabinIndex;
    }
    public void setReturnCabinIndex(String  returnCabinIndex) {
        this.returnCabinIndex =  returnCabinIndex;
    }

}
