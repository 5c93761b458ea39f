/*
 * One withdrawal application with its time and amount, identified by id. An unset applyStatus
 * reads as 0, which is outside the three listed states.
 */
package com.fentelor.cabinet.data.bean;

/**
 * One withdrawal application. applyStatus: 1 提现中, 2 已转账, 3 已拒绝.
 */
public class WithdrawRecordBean {

    private Long id;
    private String createTime;
    private Double amount;
    private int applyStatus;

    public Long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getAmount() {
        return amount;
    }

    public int getApplyStatus() {
        return applyStatus;
    }
}
