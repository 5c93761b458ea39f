package com.fentelor.cabinet.data.bean;

/**
 * One fault alarm of a battery. The texts are shown as sent.
 */
public class AlarmInfoBean {

    private String alarmDesc;
    private String alarmLevel;
    private String alarmTime;
    private String recoveryTime;
    private Integer alarmStatus;//1告警中

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public Integer getAlarmStatus() {
        return alarmStatus;
    }
}
