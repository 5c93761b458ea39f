/*
 * Pairs three fault-report requests with their outcomes. The presenter submits a FaultReportReq,
 * uploads an image file and looks up a cabinet by number. The view receives a success and a
 * failure callback for each: the upload success carries the image URL and the lookup success
 * carries a CabinetBean.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.req.FaultReportReq;

import java.io.File;

/**
 * 类描述：故障上报contract
 */
public interface FaultReportContract {
    interface Presenter {
        //故障上报
        void faultProblemFeedback(FaultReportReq req);

        //图片上传
        void uploadPic(File file);

        void getInfoByCabinetNo(String cabinetNo);
    }

    interface View extends BaseView {
        //上报成功
        void feedbackSuccess();

        //上报失败
        void feedbackFailure(String msg);

        //图片上传成功
        void uploadPicSuccess(String picUrl);

        //图片上传失败
        void uploadPicFailure(String msg);

        //获取机柜信息成功
        void getInfoByCabinetNoSuccess(CabinetBean data);

        //获取机柜信息失败
        void getInfoByCabinetNoFailure(String msg);
    }
}
