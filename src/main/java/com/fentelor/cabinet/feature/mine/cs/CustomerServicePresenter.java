/*
 * Presenter for the customer-service screen with no behaviour of its own; it is constructed with
 * the view, which it passes to BasePresenter.
 */
package com.fentelor.cabinet.feature.mine.cs;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter {

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.View view) {
        super(view);
    }
}
