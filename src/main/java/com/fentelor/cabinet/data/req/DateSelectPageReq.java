/*
 * Body of a paged query over a time range: page number and size from BasePageReq, plus start and
 * end time, all set once in the constructor.
 */
package com.fentelor.cabinet.data.req;

import com.fentelor.cabinet.data.BasePageReq;

/**
 * Paged form of DateSelectReq.
 */
public class DateSelectPageReq extends BasePageReq {
    private String startTime;
    private String endTime;

    public DateSelectPageReq(int pageNo, int pageSize, String startTime, String endTime) {
        super(pageNo, pageSize);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
