/*
 * Presenter for the submit screen; it only hands its view to BasePresenter, and the @Inject
 * constructor lets the dependency graph build it.
 */
package com.fentelor.cabinet.feature.common.submit;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class SubmitPresenter extends BasePresenter<SubmitContract.View> implements SubmitContract.Presenter {

    @Inject
    public SubmitPresenter(SubmitContract.View mView) {
        super(mView);
    }
}
