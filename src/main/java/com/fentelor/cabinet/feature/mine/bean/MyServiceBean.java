/*
 * Holds an int id and a title string for one entry; both are set in the constructor and can be
 * changed later through setters.
 */
package com.fentelor.cabinet.feature.mine.bean;

public class MyServiceBean {

    private int ivId;
    private String tvTitle;

    public MyServiceBean(int ivId, String tvTitle) {
        this.ivId = ivId;
        this.tvTitle = tvTitle;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }

    public String getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }
}
