/*
 * A store with its contact, opening hours and location, read only through getters. distance is a
 * plain int in metres and reads as 0 when unset. repairStatus and sellMopedStatus use 1 for yes.
 * Callers must handle null before unboxing any status field to int, or compare with equals.
 */
package com.fentelor.cabinet.data.bean;

/**
 * Store (门店) as the server sends it. The three status fields are boxed and may be null.
 */
public class StoreBean {

    private Long id;
    private String name;
    private String address;
    private String imgUrl;
    private String openTime;
    private String closeTime;
    private String liaisonName;
    private String liaisonPhone;
    private int distance;//米
    private Integer storeStatus;
    private Integer repairStatus;//1可维修
    private Integer sellMopedStatus;//1可提车
    private Double latitude;
    private Double longitude;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getLiaisonName() {
        return liaisonName;
    }

    public String getLiaisonPhone() {
        return liaisonPhone;
    }

    public int getDistance() {
        return distance;
    }

    public Integer getStoreStatus() {
        return storeStatus;
    }

    public Integer getRepairStatus() {
        return repairStatus;
    }

    public Integer getSellMopedStatus() {
        return sellMopedStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
