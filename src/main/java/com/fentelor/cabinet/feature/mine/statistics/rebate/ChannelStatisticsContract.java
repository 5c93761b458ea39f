/*
 * Pairs the rebate screen's requests with their answers: each of the four Presenter calls is
 * answered through a Success or Failure method on View. In the activity, backStatisPage is called
 * with isRefresh true for page 1 and false for next pages, and backStatisPageSuccess uses the same
 * flag to replace or extend the list.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ReturnCashRecordBean;
import com.fentelor.cabinet.data.req.DateSelectPageReq;
import com.fentelor.cabinet.data.req.DateSelectReq;
import com.fentelor.cabinet.data.resp.BackStatisResp;

public interface ChannelStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView{
        //获取最大可提现金额传成功
        void amountCanApplySuccess(Double maxCanWithdrawAmount);

        //获取最大可提现金额传失败
        void amountCanApplyFailure(String msg);

        //获取返佣统计-我的渠道
        void backStatisSuccess(BackStatisResp mBackStatisResp);

        /**
         * Failure messages may be empty; the activity then shows its own default text.
         */
        void backStatisFailure(String msg);

        //获取返佣记录
        void backStatisPageSuccess(RecordsPageHelper<ReturnCashRecordBean> mPageHelper, boolean isRefresh);

        void backStatisPageFailure(String msg);

        //成功获取推广链接
        void getPromotionUrlSuccess(String url);

        void getPromotionUrlFailure(String msg);
    }

    interface Presenter {
        //获取最大可提现金额
        void amountCanApply();

        //获取返佣统计
        void backStatis(DateSelectReq dateSelectReq);

        //分页获取返佣记录
        void backStatisPage(DateSelectPageReq dateSelectPageReq, boolean isRefresh);

        //获取推广链接
        void getPromotionUrl();
    }
}
