/*
 * A site as the server lists it, with opening hours and its cabinets nested as CabinetBean entries
 * in cabinetList. distance is the only value written back, through setDistance. Unlike the boxed
 * fields, it reads as 0 rather than null when unset.
 */
package com.fentelor.cabinet.data.bean;

import java.util.List;

/**
 * Site (站点) holding one or more cabinets. The distance may be recomputed on the phone and set
 * back, in whole metres.
 */
public class SiteBean {

    private Long id;
    private String siteName;
    private String siteNo;
    private String address;
    private String imgUrl;
    private String openTime;
    private String closeTime;
    private int distance;//米
    private Integer replaceableNum;
    private Integer siteStatus;
    private Double latitude;
    private Double longitude;
    private List<CabinetBean> cabinetList;

    public Long getId() {
        return id;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getAddress() {
        return address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public Integer getReplaceableNum() {
        return replaceableNum;
    }

    public Integer getSiteStatus() {
        return siteStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<CabinetBean> getCabinetList() {
        return cabinetList;
    }
}
