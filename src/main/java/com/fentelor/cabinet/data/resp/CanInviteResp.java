/*
 * Result of IUserModel.canInvite: a flag plus optional coupon info.
 */
package com.fentelor.cabinet.data.resp;

import com.fentelor.cabinet.data.bean.CouponBean;

public class CanInviteResp {

    private Boolean canInvite;

    private CouponBean couponInfoVo;

    public CouponBean getCouponInfoVo() {
        return couponInfoVo;
    }

    public void setCouponInfoVo(CouponBean couponInfoVo) {
        this.couponInfoVo = couponInfoVo;
    }

    /**
     * A missing flag reads as false, so callers never unbox a null here; couponInfoVo gets no such
     * default and may be null.
     */
    public Boolean getCanInvite() {
        return canInvite == null ? false : canInvite;
    }

    public void setCanInvite(Boolean canInvite) {
        this.canInvite = canInvite;
    }
}
