/*
 * Defines the two sides of the withdraw-history screen. The presenter's applyHistory takes a page
 * request and an isRefresh flag. The view gets that same flag back with the page on success, or a
 * message string on failure.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.BasePageReq;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.WithdrawRecordBean;

public interface WithdrawRecordContract {

    interface View extends BaseView {
        /**
         * 提现历史记录列表  回调
         * @param data
         * @param isRefresh
         */
        void applyHistorySuccess(RecordsPageHelper<WithdrawRecordBean> data, boolean isRefresh);

        /**
         * 提现历史记录列表  回调
         */
        void applyHistoryFailure(String msg);


    }

    interface Presenter {

        /**
         * 提现历史记录列表
         * @param isRefresh
         */
        void applyHistory(BasePageReq params, boolean isRefresh);
    }

}
