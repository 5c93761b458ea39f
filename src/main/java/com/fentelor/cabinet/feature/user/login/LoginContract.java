/*
 * MVP contract for password login: the view is told the outcome of login(phone, password) through
 * loginSuccess, with the response, or loginFailure, with a message.
 */
package com.fentelor.cabinet.feature.user.login;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;

/**
 * 密码登录需要用到
 */
public interface LoginContract {

    interface View  extends BaseView {
        void loginSuccess(RegisterLoginResponse response);
        void loginFailure(String failure);
    }

    interface Presenter {
        void login(String phone, String password);
    }
}
