/*
 * Pairs the password screen's result callbacks with its single presenter action; the presenter
 * reports a server reply through one of the two view methods.
 */
package com.fentelor.cabinet.feature.user.password;

import com.fentelor.cabinet.base.BaseView;

public interface SettingPasswordContract {

    interface View extends BaseView {
        void updatePasswordSuccess();

        void updatePasswordFailure(String msg);
    }


    interface Presenter {
        void updatePassword(String phone, String password);
    }
}
