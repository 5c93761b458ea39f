/*
 * Presenter for the order screen; it adds nothing of its own and passes the view to BasePresenter.
 */
package com.fentelor.cabinet.feature.mine.order;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Dagger builds it from whatever OrderContract.View the component supplies.
     */
    @Inject
    public OrderPresenter(OrderContract.View view) {
        super(view);
    }
}
