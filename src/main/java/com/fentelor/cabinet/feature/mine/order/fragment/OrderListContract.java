/*
 * Pairs the view's two result callbacks for an order fetch with the presenter's single request
 * method, so the fragment and presenter only know each other through these interfaces.
 */
package com.fentelor.cabinet.feature.mine.order.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.OrderBean;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseView {

        void getOrderListSuccess(List<OrderBean> list);

        void getOrderListFailure(String msg);

    }

    interface Presenter {

        void orderList();

    }
}
