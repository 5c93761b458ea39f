/*
 * Pairs the presenter's two requests, the common-problem list and the customer-service phone, with
 * the view callbacks that get their outcome: a success callback with the list, or a failure
 * callback with a message.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.data.user.bean.CommonProblemBean;

import java.util.List;

public interface CommonProblemContract {

    /**
     * Both methods start a request and return nothing; results come back only through the View
     * callbacks.
     */
    interface Presenter {

        /**
         * 常见问题列表
         */
        void commonProblemList();
        /**
         * 客服电话
         */
        void customerPhone();

    }


    interface View extends BaseView {

        /**
         * 常见问题列表--成功返回
         */
        void commonProblemListSuccess(List<CommonProblemBean> resp);
        /**
         * 常见问题列表--失败返回
         */
        void commonProblemListFailure(String msg);

        /**
         * 客服电话--成功返回
         */
        void customerPhoneSuccess(List<CustomerPhoneResp> resp);
        /**
         * 客服电话--失败返回
         */
        void customerPhoneFailure(String msg);

    }

}
