/*
 * One advert with its picture, H5 link and related package. advType chooses where it shows; when
 * unset it is 0, which matches neither type.
 */
package com.fentelor.cabinet.data.user.bean;

/**
 * One advert. advType: 1 首页弹窗, 2 首页顶部轮播 (see Config.AdvertisingType).
 */
public class AdvertisingBean {
    private int advType;
    private String imgUrl;
    private String h5Url;
    private String relPackage;

    public int getAdvType() {
        return advType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getRelPackage() {
        return relPackage;
    }
}
