/*
 * Sends the room-list request and the door and bind commands of the room detail screen through
 * maintainModel and enqueue, and turns each response into one call on the view. The list request
 * reads a typed body holding rooms. The five command requests share CommandSubscriber, and each
 * subclass only chooses which pair of view callbacks to call. Network errors go to the view's
 * showNetWorkError with type 1 instead. maintainModel is set by field injection after the
 * constructor has run, so no request can be made from the constructor.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import android.content.Context;
import android.text.TextUtils;

import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.RoomDetailBean;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.req.BindBatteryReq;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Every request shows a progress dialog, saves a token sent in the headers, and maps code 0 to the
 * view's Success callback and any other code to Failure with the server message.
 */
public class RoomDetailPresenter extends BasePresenter<RoomDetailContract.View> implements RoomDetailContract.Presenter {
    /**
     * Package-visible so that RoomDetailPresenter_MembersInjector can set it after construction.
     * It is null until then.
     */
    @Inject
    IMaintainModel maintainModel;

    @Inject
    public RoomDetailPresenter(RoomDetailContract.View view) {
        super(view);
    }

    @Override
    public void cabinList(Long cabinetId) {
        enqueue(maintainModel.cabinList(cabinetId), new ApiSubscriber<Response<BaseResponse<List<RoomDetailBean>>>>(mContext) {
            @Override
            public void onNext(Response<BaseResponse<List<RoomDetailBean>>> response) {
                BaseResponse<List<RoomDetailBean>> body = response.body();
                // The header token is saved before the body is checked, so it is kept even when
                // the code is non-zero or the body is missing.
                String token = response.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                if (body != null) {
                    if (body.getCode() == 0) {
                        mView.cabinListSuccess(body.getData());
                    } else {
                        mView.cabinListFailure(body.getMessage());
                    }
                } else {
                    // Retrofit leaves body null on a non-2xx status, so the HTTP reason phrase
                    // from response.message() is passed instead.
                    mView.cabinListFailure(response.message());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // After the base handling, the view also gets the message with type 1.
                // cabinListFailure is not called in this case.
                mView.showNetWorkError(1, message);
            }
        });
    }

    @Override
    public void openDoor(ControlOrderReq req) {
        // The command methods differ only in the model call and in the pair of view callbacks that
        // their CommandSubscriber subclass forwards to.
        enqueue(maintainModel.openDoor(req), new CommandSubscriber(mContext) {
            @Override
            void success() {
                mView.openDoorSuccess();
            }

            @Override
            void failure(String message) {
                mView.openDoorFailure(message);
            }
        });
    }

    @Override
    public void openAllDoors(ControlOrderReq req) {
        enqueue(maintainModel.openAllDoors(req), new CommandSubscriber(mContext) {
            @Override
            void success() {
                mView.openAllDoorsSuccess();
            }

            @Override
            void failure(String message) {
                mView.openAllDoorsFailure(message);
            }
        });
    }

    @Override
    public void bindMopedOrBattery(BindBatteryReq req) {
        enqueue(maintainModel.bindMopedOrBattery(req), new CommandSubscriber(mContext) {
            @Override
            void success() {
                mView.bindMopedOrBatterySuccess();
            }

            @Override
            void failure(String message) {
                mView.bindMopedOrBatteryFailure(message);
            }
        });
    }

    @Override
    public void disableDoor(ControlOrderReq req) {
        enqueue(maintainModel.disableDoor(req), new CommandSubscriber(mContext) {
            @Override
            void success() {
                mView.disableDoorSuccess();
            }

            @Override
            void failure(String message) {
                mView.disableDoorFailure(message);
            }
        });
    }

    @Override
    public void enableDoor(ControlOrderReq req) {
        enqueue(maintainModel.enableDoor(req), new CommandSubscriber(mContext) {
            @Override
            void success() {
                mView.enableDoorSuccess();
            }

            @Override
            void failure(String message) {
                mView.enableDoorFailure(message);
            }
        });
    }

    /**
     * The door and bind commands answer with a bare BaseResponse: only code and message are read.
     */
    private abstract class CommandSubscriber extends ApiSubscriber<Response<BaseResponse>> {

        CommandSubscriber(Context context) {
            super(context);
        }

        /**
         * Called only when the body's code is 0.
         */
        abstract void success();

        /**
         * Receives the server message for a non-zero code, or the HTTP status message when the
         * body is null.
         */
        abstract void failure(String message);

        @Override
        public void onNext(Response<BaseResponse> response) {
            BaseResponse body = response.body();
            // Same rule as in cabinList: the token is saved before the code is looked at.
            String token = response.headers().get("token");
            if (!TextUtils.isEmpty(token)) {
                SPUtils.saveToken(token);
            }
            if (body != null) {
                if (body.getCode() == 0) {
                    success();
                } else {
                    failure(body.getMessage());
                }
            } else {
                failure(response.message());
            }
        }

        @Override
        public boolean isShowProgressDialog() {
            return true;
        }

        @Override
        public void handleNetError(String message) {
            super.handleNetError(message);
            // Network errors do not go through failure(), so the view's per-command Failure
            // callback is not called for them.
            mView.showNetWorkError(1, message);
        }
    }
}
