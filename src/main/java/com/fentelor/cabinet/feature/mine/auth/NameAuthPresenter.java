/*
 * Sends the three authentication requests through the injected user model and turns each response
 * into view callbacks. Each method enqueues a call with an ApiSubscriber that does the same steps
 * in order. It saves any non-empty "token" header, treats body code 0 as success and any other
 * code as failure with the body's message, and reports the HTTP status message when the body is
 * null. Network errors go both to the base handler and to the view. userModel is set by field
 * injection after the constructor, so it must be injected before any method runs.
 */
package com.fentelor.cabinet.feature.mine.auth;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.bean.FileReq;
import com.fentelor.cabinet.data.user.bean.IdCardReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class NameAuthPresenter extends BasePresenter<NameAuthContract.View> implements
    NameAuthContract.Presenter {

  private static final String TAG = "NameAuthPresenter";

  /**
   * Package-visible so the members injector in this package can assign it. Until it is assigned,
   * each request method would fail with a null dereference.
   */
  @Inject
  IUserModel userModel;

  @Inject
  public NameAuthPresenter(NameAuthContract.View view) {
    super(view);
  }

  @Override
  public void idCardAuthentication(IdCardReq idCardReq) {
    enqueue(userModel.idCardAuthentication(idCardReq),
        new ApiSubscriber<Response<BaseResponse>>(mContext) {
          @Override
          public void onNext(Response<BaseResponse> response) {
            BaseResponse baseResponse = response.body();
            // The token is saved before the body is checked, so a refreshed token is kept even
            // when the request fails or the body is null.
            String token = response.headers().get("token");
            if (!TextUtils.isEmpty(token)) {
              SPUtils.saveToken(token);
            }
            // Code 0 means success. A null body reports the HTTP status message as a failure.
            if (baseResponse != null) {
              if (baseResponse.getCode() == 0) {
                mView.authenticationSuccess();
              } else {
                mView.authenticationFailure(baseResponse.getMessage());
              }
            } else {
              mView.authenticationFailure(response.message());
            }
          }

          @Override
          public void handleNetError(String message) {
            super.handleNetError(message);
            // After the base handling, the view is also told of the error with the argument 1 and
            // the subscriber's message.
            mView.showNetWorkError(1, message);
          }

          @Override
          public boolean isShowProgressDialog() {
            return true;
          }
        });
  }

  @Override
  public void passportValidate(String imageUrl) {
    // Only the image URL is sent for the passport check, wrapped in a FileReq.
    FileReq fileReq = new FileReq();
    fileReq.setImageUrl(imageUrl);
    enqueue(userModel.passportValidate(fileReq),
        new ApiSubscriber<Response<BaseResponse>>(mContext) {
          @Override
          public void onNext(Response<BaseResponse> response) {
            BaseResponse baseResponse = response.body();
            String token = response.headers().get("token");
            if (!TextUtils.isEmpty(token)) {
              SPUtils.saveToken(token);
            }
            if (baseResponse != null) {
              if (baseResponse.getCode() == 0) {
                // Passport success uses the same authenticationSuccess callback as the ID card
                // path, so the callback alone does not say which check passed.
                mView.authenticationSuccess();
              } else {
                mView.authenticationFailure(baseResponse.getMessage());
              }
            } else {
              mView.authenticationFailure(response.message());
            }
          }

          @Override
          public void handleNetError(String message) {
            super.handleNetError(message);
            mView.showNetWorkError(1, message);
          }

          @Override
          public boolean isShowProgressDialog() {
            return true;
          }
        });
  }

  @Override
  public void uploadPic(File file) {
    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);
    // With a null file no part is added, and the request goes out with an empty part list instead
    // of failing here.
    if (file != null) {
      RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // The form field is named "file" and carries the file's own name. For example, selfie.jpg
      // becomes a part with name="file" and filename="selfie.jpg".
      multipartBuilder.addFormDataPart("file", file.getName(), fileBody);
    }
    // MultipartBody.Builder.build() throws when no part was added, so the builder is only built
    // when a file exists.
    List<MultipartBody.Part> parts = file != null ? multipartBuilder.build().parts()
        : new ArrayList<MultipartBody.Part>();
    enqueue(userModel.uploadPic(parts),
        new ApiSubscriber<Response<BaseResponse<String>>>(mContext) {
          @Override
          public void onNext(Response<BaseResponse<String>> response) {
            BaseResponse<String> baseResponse = response.body();
            String token = response.headers().get("token");
            if (!TextUtils.isEmpty(token)) {
              SPUtils.saveToken(token);
            }
            if (baseResponse != null) {
              if (baseResponse.getCode() == 0) {
                // On code 0 the body's data string is handed to the view as the uploaded picture's
                // URL.
                mView.uploadPicSuccess(response.body().getData());
              } else {
                mView.uploadPicFailure(baseResponse.getMessage());
              }
            } else {
              mView.uploadPicFailure(response.message());
            }
          }

          @Override
          public void handleNetError(String message) {
            super.handleNetError(message);
            mView.showNetWorkError(1, message);
          }

          @Override
          public boolean isShowProgressDialog() {
            return true;
          }
        });
  }
}
