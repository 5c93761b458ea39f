package com.fentelor.cabinet.data.req;

/**
 * Body of updateCabinet. The address form sends only the location; the basic-info form also sends
 * threshold, status, picture and cabinet number. Fields left null are not sent.
 */
public class UpdateCabinetInfoReq {
    private Long id;
    private Integer threshold;
    private Integer cabinetStatus;
    private String imgUrl;
    private String address;
    private Double latitude;
    private Double longitude;
    private String cabinetNo;

    public UpdateCabinetInfoReq(Long id, Double latitude, Double longitude, String address) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public UpdateCabinetInfoReq(Long id, Integer threshold, Integer cabinetStatus, String imgUrl, String address, Double latitude, Double longitude) {
        this.id = id;
        this.threshold = threshold;
        this.cabinetStatus = cabinetStatus;
        this.imgUrl = imgUrl;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public void setCabinetNo(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }
}
