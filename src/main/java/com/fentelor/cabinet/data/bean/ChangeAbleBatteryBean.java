/*
 * Holds a voltage, capacity and count triple as a Serializable bean. Each getter turns a null
 * field into 0, so callers can unbox all three results without a null check.
 */
package com.fentelor.cabinet.data.bean;

import java.io.Serializable;

public class ChangeAbleBatteryBean implements Serializable {
    private Integer voltage;
    private Integer capacity;
    private Integer num;//可换电池数量

    public Integer getVoltage() {
        return voltage == null ? 0 : voltage;
    }

    public void setVoltage(Integer voltage) {
        this.voltage = voltage;
    }

    public Integer getCapacity() {
        return capacity == null ? 0 : capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getNum() {
        return num == null ? 0 : num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
