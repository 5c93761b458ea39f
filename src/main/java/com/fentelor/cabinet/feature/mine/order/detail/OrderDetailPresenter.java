/*
 * Presenter for the order detail screen; it adds no behaviour of its own and passes the view to
 * BasePresenter.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    /**
     * Dagger calls this constructor with the OrderDetailContract.View that the component supplies.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }
}
