/*
 * Paging fields of a list request: page number and page size, sent as given.
 */
package com.fentelor.cabinet.data;

/**
 * 分页请求
 */
public class BasePageReq {

    private int pageNo;
    private int pageSize;

    public BasePageReq(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
