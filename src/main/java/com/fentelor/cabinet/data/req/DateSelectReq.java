package com.fentelor.cabinet.data.req;

/**
 * Time range of a statistics query; a null end leaves the range open.
 */
public class DateSelectReq {
    private String startTime;
    private String endTime;

    public DateSelectReq(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
