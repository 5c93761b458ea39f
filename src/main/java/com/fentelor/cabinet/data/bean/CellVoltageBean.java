package com.fentelor.cabinet.data.bean;

import java.io.Serializable;

/**
 * Voltage of one battery cell, in millivolts. Serializable because BatteryBean, which holds a list
 * of these, travels as an intent extra.
 */
public class CellVoltageBean implements Serializable {

    private Integer cellId;
    private Integer cellVoltage;

    public Integer getCellId() {
        return cellId;
    }

    public Integer getCellVoltage() {
        return cellVoltage;
    }
}
