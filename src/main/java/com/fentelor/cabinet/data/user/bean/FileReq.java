package com.fentelor.cabinet.data.user.bean;

/**
 * Body carrying the URL of an uploaded picture.
 */
public class FileReq {
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
