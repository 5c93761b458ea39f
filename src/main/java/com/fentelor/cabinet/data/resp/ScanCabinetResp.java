package com.fentelor.cabinet.data.resp;

import com.fentelor.cabinet.data.bean.ChangeAbleBatteryBean;

import java.util.List;

/**
 * Answer to a cabinet scan.
 * buttonType: 1取电池；2换电池；3应急取电；4应急换电 (maxSoc is the best charge on offer in 3 and 4).
 * code: 0可操作；-1无有效套餐；-2、-3、-233禁止操作, with msg as the reason.
 */
public class ScanCabinetResp {
    private String cabinetSnId;
    private String cabinetName;
    private String cabinetNo;
    private Integer emptyCabinNum;
    private List<ChangeAbleBatteryBean> changeableInfo;
    private int buttonType;
    private int maxSoc;
    private int code;
    private String msg;

    public String getCabinetSnId() {
        return cabinetSnId;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public Integer getEmptyCabinNum() {
        return emptyCabinNum;
    }

    public List<ChangeAbleBatteryBean> getChangeableInfo() {
        return changeableInfo;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int getMaxSoc() {
        return maxSoc;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
