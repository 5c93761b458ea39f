/*
 * Pairs each request the room detail presenter can make with a success callback and a failure
 * callback on the view; every failure carries a message to show. The room list is keyed by cabinet
 * id, the door commands take a ControlOrderReq, and binding takes a BindBatteryReq.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.RoomDetailBean;
import com.fentelor.cabinet.data.req.BindBatteryReq;
import com.fentelor.cabinet.data.req.ControlOrderReq;

import java.util.List;

/**
 * 仓房详情: the rooms of one cabinet and the commands on their doors.
 */
public interface RoomDetailContract {
    interface View extends BaseView {
        /**
         * Receives the response data as it is, and that data can be null.
         */
        void cabinListSuccess(List<RoomDetailBean> list);

        void cabinListFailure(String msg);

        void openDoorSuccess();

        void openDoorFailure(String msg);

        void openAllDoorsSuccess();

        void openAllDoorsFailure(String msg);

        void bindMopedOrBatterySuccess();

        void bindMopedOrBatteryFailure(String msg);

        void disableDoorSuccess();

        void disableDoorFailure(String msg);

        void enableDoorSuccess();

        void enableDoorFailure(String msg);
    }

    interface Presenter {
        void cabinList(Long cabinetId);

        void openDoor(ControlOrderReq req);

        void openAllDoors(ControlOrderReq req);

        void bindMopedOrBattery(BindBatteryReq req);

        void disableDoor(ControlOrderReq req);

        void enableDoor(ControlOrderReq req);
    }
}
