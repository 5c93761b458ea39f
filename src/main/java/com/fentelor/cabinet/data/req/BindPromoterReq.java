/*
 * Wraps a single promoter id, which IUserModel.bindPromoter takes as its argument; the constructor
 * sets it and the setter may replace it.
 */
package com.fentelor.cabinet.data.req;

public class BindPromoterReq {

    private String promoterId;

    public BindPromoterReq(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }
}
