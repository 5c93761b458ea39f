/*
 * Pairs the presenter's customerPhone request with the view's success callback, which carries
 * phone entries, and its failure callback, which carries a message.
 */
package com.fentelor.cabinet.feature.mine.rule;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;

import java.util.List;

public interface RuleDescContract {
    interface View extends BaseView {
        void customerPhoneSuccess(List<CustomerPhoneResp> customerPhoneResp);
        void customerPhoneFailure(String msg);
    }

    interface Presenter {
         void customerPhone();
    }
}
