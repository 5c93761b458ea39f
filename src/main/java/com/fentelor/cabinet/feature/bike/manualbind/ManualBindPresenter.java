/*
 * Presenter for the manual-entry screen, built by constructor injection with its view, which it
 * passes on to BasePresenter.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class ManualBindPresenter extends BasePresenter<ManualBindContract.View> implements ManualBindContract.Presenter {

    @Inject
    public ManualBindPresenter(ManualBindContract.View view) {
        super(view);
    }

    @Override
    public void unLock(String hwid, String randomCode) {

    }
}
