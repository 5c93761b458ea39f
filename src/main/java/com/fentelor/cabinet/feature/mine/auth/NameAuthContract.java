/*
 * Defines the two sides of real-name authentication: the presenter sends ID card checks, passport
 * checks and picture uploads, and the view receives the success or failure callbacks.
 */
package com.fentelor.cabinet.feature.mine.auth;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.user.bean.IdCardReq;

import java.io.File;

public interface NameAuthContract {

  interface View extends BaseView {

    void authenticationSuccess();

    void authenticationFailure(String msg);

    void uploadPicSuccess(String picUrl);

    void uploadPicFailure(String msg);
  }


  interface Presenter {

    void idCardAuthentication(IdCardReq idCardReq);

    void passportValidate(String imageUrl);

    void uploadPic(File file);
  }


}
