/*
 * Turns the equipment detail screen's requests into calls on three injected models and routes each
 * response back to the view. Every request follows one pattern: the model call and an
 * ApiSubscriber go to enqueue. The subscriber's onNext first saves any token header, then picks a
 * success or failure callback from the body and its code. Network errors go through the base
 * handling and then to the view's showNetWorkError. The view is passed in at construction and used
 * as mView, and mContext is given to each subscriber.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.data.req.UpdateCabinetInfoReq;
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

public class EquipmentDetailPresenter extends BasePresenter<EquipmentDetailContract.View>
    implements EquipmentDetailContract.Presenter {

  /**
   * These are filled by field injection, so they are still null inside the constructor and can be
   * used only after injection completes.
   */
  @Inject IBikeModel bikeModel;
  @Inject IUserModel userModel;
  @Inject IMaintainModel maintainModel;

  @Inject
  public EquipmentDetailPresenter(EquipmentDetailContract.View view) {
    super(view);
  }

  @Override
  public void getInfoByCabinetNo(String cabinetNo) {
    // The lookup goes through the bike model, unlike the edits and commands, which use the
    // maintain model.
    enqueue(bikeModel.getInfoByCabinetNo(cabinetNo), new ApiSubscriber<Response<BaseResponse<CabinetBean>>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse<CabinetBean>> baseResponseResponse) {
        BaseResponse<CabinetBean> body = baseResponseResponse.body();
        // A non-empty token header replaces the saved token on every response, whether it
        // succeeded or not. A missing header gives null, which TextUtils.isEmpty treats as empty,
        // so nothing is saved.
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        // Retrofit gives a null body for non-2xx responses. In that case the failure callback
        // gets the HTTP status message.
        if (body != null) {
          // A code of 0 is the only success. For example, code 0 passes its data to the success
          // callback, while code 1 sends the body's message to the failure callback even if data
          // is present.
          if (body.getCode() == 0) {
            mView.getInfoByCabinetNoSuccess(baseResponseResponse.body().getData());
          } else {
            mView.getInfoByCabinetNoFailure(body.getMessage());
          }
        } else {
          mView.getInfoByCabinetNoFailure(baseResponseResponse.message());
        }
      }

      @Override
      public void handleNetError(String message) {
        super.handleNetError(message);
        // The base handling runs first, then the view shows the network error with the constant 1
        // and the same message.
        mView.showNetWorkError(1, message);
      }

      @Override
      public boolean isShowProgressDialog() {
        // Every subscriber in this class answers true here, so all seven requests behave alike in
        // this respect.
        return true;
      }
    });
  }

  @Override
  public void uploadPic(File file) {
    // FORM type encodes the parts as multipart/form-data.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    // The null check must run before build, because OkHttp's MultipartBody.Builder refuses to
    // build with no parts. A null file reports failure with a null message and sends nothing.
    if (file != null) {
      // The part is keyed "file" and carries the file's own name and contents, so changing the key
      // changes what the server receives.
      RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // 参数分别为， 请求key ，文件名称 ， RequestBody
      builder.addFormDataPart("file", file.getName(), imageBody);
    } else {
      mView.uploadPicFailure(null);
      return;
    }

    // Only the parts list, here always one element, is passed on, not the built body. The model
    // call decides how they are sent.
    List<MultipartBody.Part> parts = builder.build().parts();

    enqueue(userModel.uploadPic(parts), new ApiSubscriber<Response<BaseResponse<String>>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse<String>> baseResponseResponse) {
        BaseResponse<String> body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            // The same token and code rules as the lookup apply, and the returned String data goes
            // to the view unchanged.
            mView.uploadPicSuccess(baseResponseResponse.body().getData());
          } else {
            mView.uploadPicFailure(body.getMessage());
          }
        } else {
          mView.uploadPicFailure(baseResponseResponse.message());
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
  public void updateCabinet(UpdateCabinetInfoReq req) {
    // The edits and commands from here down expect no data, so code 0 alone counts as success.
    // They use the same token and null-body handling as the lookup.
    enqueue(maintainModel.updateCabinet(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse> baseResponseResponse) {
        BaseResponse body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            mView.updateCabinetSuccess();
          } else {
            mView.updateCabinetFailure(body.getMessage());
          }
        } else {
          mView.updateCabinetFailure(baseResponseResponse.message());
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
  public void updateVolume(ControlOrderReq req) {
    // Sends the volume command. Only the model method and the callback pair differ from the other
    // commands.
    enqueue(maintainModel.updateVolume(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse> baseResponseResponse) {
        BaseResponse body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            mView.updateVolumeSuccess();
          } else {
            mView.updateVolumeFailure(body.getMessage());
          }
        } else {
          mView.updateVolumeFailure(baseResponseResponse.message());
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
  public void updateCabinetPower(ControlOrderReq req) {
    // Power for a single cabinet. The next method sends the same request type to the all-cabins
    // endpoint.
    enqueue(maintainModel.updateCabinetPower(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse> baseResponseResponse) {
        BaseResponse body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            mView.updateCabinetPowerSuccess();
          } else {
            mView.updateCabinetPowerFailure(body.getMessage());
          }
        } else {
          mView.updateCabinetPowerFailure(baseResponseResponse.message());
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
  public void updateAllCabinPower(ControlOrderReq req) {
    // Shares updateCabinetPower's shape but reports through its own callback pair, so the view can
    // tell the two outcomes apart.
    enqueue(maintainModel.updateAllCabinPower(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse> baseResponseResponse) {
        BaseResponse body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            mView.updateAllCabinPowerSuccess();
          } else {
            mView.updateAllCabinPowerFailure(body.getMessage());
          }
        } else {
          mView.updateAllCabinPowerFailure(baseResponseResponse.message());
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
  public void restart(ControlOrderReq req) {
    // The restart command reuses ControlOrderReq like the volume and power commands. Its callbacks
    // are restartSuccess and restartFailure.
    enqueue(maintainModel.restart(req), new ApiSubscriber<Response<BaseResponse>>(mContext) {
      @Override
      public void onNext(Response<BaseResponse> baseResponseResponse) {
        BaseResponse body = baseResponseResponse.body();
        String token = baseResponseResponse.headers().get("token");
        if (!TextUtils.isEmpty(token)) {
          SPUtils.saveToken(token);
        }

        if (body != null) {
          if (body.getCode() == 0) {
            mView.restartSuccess();
          } else {
            mView.restartFailure(body.getMessage());
          }
        } else {
          mView.restartFailure(baseResponseResponse.message());
        }
      }

      @Override
      public void handleNetError(String message) {
        super.handleNetError(message);
        // All seven subscribers report network errors the same way, so changing the constant or
        // message handling means changing each one.
        mView.showNetWorkError(1, message);
      }

      @Override
      public boolean isShowProgressDialog() {
        return true;
      }
    });
  }

}
