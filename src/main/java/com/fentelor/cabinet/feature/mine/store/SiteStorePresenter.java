/*
 * Passes the injected view to BasePresenter and adds no requests, state or behavior of its own.
 */
package com.fentelor.cabinet.feature.mine.store;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class SiteStorePresenter extends BasePresenter<SiteStoreContract.View> implements SiteStoreContract.Presenter {

    @Inject
    public SiteStorePresenter(SiteStoreContract.View view) {
        super(view);
    }
}
