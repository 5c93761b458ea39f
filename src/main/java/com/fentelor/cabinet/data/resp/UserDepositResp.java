package com.fentelor.cabinet.data.resp;

/**
 * The user's deposit. depositStatus 1 is paid, 0 not paid (as foregiftStatus); the voltage and
 * capacity describe the battery model the deposit was paid for.
 */
public class UserDepositResp {
    private Integer depositStatus;
    private Double depositAmount;
    private Double standardVoltage;
    private Double standardCapacity;

    public Integer getDepositStatus() {
        return depositStatus;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public Double getStandardVoltage() {
        return standardVoltage;
    }

    public Double getStandardCapacity() {
        return standardCapacity;
    }
}
