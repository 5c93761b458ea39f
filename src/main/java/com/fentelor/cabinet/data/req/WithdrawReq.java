/*
 * Withdrawal request filled in through setters before it is sent. There is no constructor logic or
 * validation, so any field left unset stays null, or 0 for getType. amount is kept as a string, so
 * no number formatting happens here. A caller should set the field group that matches getType.
 */
package com.fentelor.cabinet.data.req;

/**
 * Body of back_apply. getType: 1 bank card (bank fields), 2 Alipay (aliAccount).
 */
public class WithdrawReq {
    private String userName;
    private String userPhone;
    private String userCardNo;
    private String amount;
    private int getType;
    private String bankName;
    private String bankDetailName;
    private String bankCardNumber;
    private String aliAccount;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankDetailName(String bankDetailName) {
        this.bankDetailName = bankDetailName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }
}
