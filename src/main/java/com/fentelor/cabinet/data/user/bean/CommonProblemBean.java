package com.fentelor.cabinet.data.user.bean;

/**
 * One FAQ entry; its answer is the H5 page at h5Url.
 */
public class CommonProblemBean {
    private String problemName;
    private String h5Url;

    public String getProblemName() {
        return problemName;
    }

    public String getH5Url() {
        return h5Url;
    }
}
