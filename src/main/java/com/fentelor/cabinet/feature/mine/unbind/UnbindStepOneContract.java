/*
 * Pairs each request the unbind screens make on the presenter with two callbacks on the view, one
 * for success and one for failure. Each failure callback carries a message string.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.UnbindBatteryReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;

/**
 * 解绑电池第一步是获取与用户绑定的电池数据，解绑的时候，当是第一步则是获取用户电池数据，第二部则是解绑电池
 */
public interface UnbindStepOneContract {

    interface Presenter {

        void getUserByIdOrMobile(String mobile); // 获取与当前用户绑定的电池信息

        void unbind(UnbindBatteryReq req); // 解绑电池

    }

    interface View extends BaseView {

        void getUserByIdOrMobileSuccess(UserInfoBean bean); // 获取与当前用户绑定的电池信息成功

        void getUserByIdOrMobileFailure(String msg); // 获取与当前用户绑定的电池信息失败

        void unbindSuccess(); // 解绑电池成功

        void unbindFailure(String msg); // 解绑电池失败

    }

}
