/*
 * Pairs the main screen's view callbacks with its presenter requests. Each of the two presenter
 * calls, user info and promoter binding, answers through one success and one failure method on the
 * view.
 */
package com.fentelor.cabinet.feature.home.main;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.req.BindPromoterReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;

public interface MainContract {
    interface View extends BaseView {
        void getUserInfoSuccess(String token, UserInfoBean userInfoBean);

        void getUserInfoFailure(String message);

        void bindPromoterSuccess();

        void bindPromoterFailure(String message);
    }

    interface Presenter {
        void getUserInfo();

        void bindPromoter(BindPromoterReq req);
    }
}
