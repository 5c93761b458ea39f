/*
 * Defines the verification-code screen's contract. The presenter offers three requests: sending a
 * code, validating a code, and logging in or registering with a code. For each request the view
 * has a success callback and a failure callback, and every failure callback carries the server's
 * message. Network errors go through showNetWorkError, which View inherits.
 */
package com.fentelor.cabinet.feature.user.vcode;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.user.bean.RegisterLoginResponse;
import com.fentelor.cabinet.data.user.bean.ValidCodeSendReq;

public interface VcodeInputContract {

    interface Presenter {
        /**
         * The request object carries the phone number and a purpose value, and the activity always
         * passes 0 for the purpose.
         */
        void sendValidCode(ValidCodeSendReq validCodeSendReq);

        /**
         * 验证校验码是否匹配
         *
         * @param phone     电话
         * @param validCode 校验码
         */
        void validateValidCode(String phone, String validCode);

        /**
         * 验证码登录.
         *
         * @param phone     电话
         * @param validCode 校验码
         */
        void validCodeRegisterLogin(String phone, String validCode);

    }

    /**
     * Each presenter request pairs with one success callback and one failure callback below.
     */
    interface View extends BaseView {

        void sendValidCodeSuccess();

        void sendValidCodeFailure(String msg);

        void validateSuccess();

        void validateFailure(String msg);

        /**
         * 校验码登录成功
         *
         * @param registerLoginResponse the register login response
         */
        void validCodeRegisterLoginSuccess(RegisterLoginResponse registerLoginResponse);

        /**
         * 校验码登录失败.
         */
        void validCodeRegisterLoginFailure(String msg);

    }

}
