package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.BaseView;

/**
 * Pairs the password-change presenter with the view that receives its outcome through the
 * callbacks below.
 */
public interface ResetPwdThreeContract {

    interface Presenter {
        /**
         * 修改密码.
         *
         * @param passWordOld the pass word old
         * @param passWordNew the pass word new
         */
        void updatePassword(String passWordOld, String passWordNew);
    }

    interface View extends BaseView {

        /**
         * 修改密码成功.
         */
        void updatePasswordSuccess();

        /**
         * 修改密码失败.
         */
        void updatePasswordFailure(String message);

    }

}
