/*
 * Sends the fault-report screen's three network requests and reports each outcome back to the
 * view: a cabinet lookup by number, a photo upload and a fault feedback submission. Each request
 * goes through enqueue with an ApiSubscriber. The subscriber saves any non-empty "token" response
 * header, then chooses success or failure from the response body's code. On network errors it runs
 * the base handling and then calls showNetWorkError on the view with 1 and the message. The two
 * models are field-injected after construction, so no request method may run before injection
 * finishes.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.req.FaultReportReq;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class FaultReportPresenter extends BasePresenter<FaultReportContract.View>
    implements FaultReportContract.Presenter {

  /**
   * Used for the cabinet lookup and the fault feedback, while userModel serves only the photo
   * upload.
   */
  @Inject IBikeModel bikeModel;
  @Inject IUserModel userModel;


  @Inject
  public FaultReportPresenter(FaultReportContract.View view) {
    super(view);
  }



  @Override public void getInfoByCabinetNo(String cabinetNo) {
    enqueue(bikeModel.getInfoByCabinetNo(cabinetNo),
            new ApiSubscriber<Response<BaseResponse<CabinetBean>>>(mContext) {
              @Override public void onNext(Response<BaseResponse<CabinetBean>> response) {
                BaseResponse<CabinetBean> result = response.body();

                // The token header is saved before the body is checked, so a new token is kept
                // even when the request fails by code or has no body.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) SPUtils.saveToken(token);
                // Code 0 means success. Any other code passes the server message to the failure
                // callback. A null body passes the HTTP status message to that callback.
                if (result != null) {
                  if (result.getCode() == 0) {
                    mView.getInfoByCabinetNoSuccess(response.body().getData());
                  } else {
                    mView.getInfoByCabinetNoFailure(result.getMessage());
                  }
                } else {
                  mView.getInfoByCabinetNoFailure(response.message());
                }
              }

              @Override public boolean isShowProgressDialog() {
                return true;
              }

              // Runs the subscriber's default error handling first, then lets the view show its
              // own network-error state.
              @Override public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
              }
            });
  }

  @Override public void uploadPic(File file) {//上传照片
    // The builder only turns the file into multipart parts: the FORM type is set, but just the
    // list of parts is passed to the model.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    if (file != null) {
      // MultipartBody.Part 的 partName 用 file
      RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // The part is named "file" and uses the file's own name as its filename; for example, a file
      // photo.jpg is sent as part "file" with filename photo.jpg.
      builder.addFormDataPart("file", file.getName(), imageBody);
    }
    List<MultipartBody.Part> parts = builder.build().parts();
    enqueue(userModel.uploadPic(parts),
            new ApiSubscriber<Response<BaseResponse<String>>>(mContext) {
              @Override public void onNext(Response<BaseResponse<String>> response) {
                BaseResponse<String> result = response.body();

                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) SPUtils.saveToken(token);
                // This follows the same code-0 rule as the cabinet lookup, and on success the
                // body's data string goes to uploadPicSuccess.
                if (result != null) {
                  if (result.getCode() == 0) {
                    mView.uploadPicSuccess(response.body().getData());
                  } else {
                    mView.uploadPicFailure(result.getMessage());
                  }
                } else {
                  mView.uploadPicFailure(response.message());
                }
              }

              @Override public boolean isShowProgressDialog() {
                return true;
              }

              @Override public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
              }
            });
  }

  @Override public void faultProblemFeedback(FaultReportReq req) {//故障问题反馈
    // The body is read only for its code and message, and success passes no data to the view.
    enqueue(bikeModel.faultProblemFeedback(req),
            new ApiSubscriber<Response<BaseResponse>>(mContext) {
              @Override public void onNext(Response<BaseResponse> response) {
                BaseResponse result = response.body();

                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) SPUtils.saveToken(token);
                // A non-zero code sends the server message to feedbackFailure, and a missing body
                // sends the HTTP status message instead.
                if (result != null) {
                  if (result.getCode() == 0) {
                    mView.feedbackSuccess();
                  } else {
                    mView.feedbackFailure(result.getMessage());
                  }
                } else {
                  mView.feedbackFailure(response.message());
                }
              }

              @Override public boolean isShowProgressDialog() {
                return true;
              }

              @Override public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
              }
            });
  }



}
