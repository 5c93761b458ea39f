/*
 * Startup presenter with no logic of its own; Dagger builds it around the view, which is handed to
 * BasePresenter.
 */
package com.fentelor.cabinet.feature.user.loading;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class LoadingPresenter extends BasePresenter<LoadingContract.View> implements LoadingContract.Presenter {

    @Inject
    public LoadingPresenter(LoadingContract.View rootView) {
        super(rootView);
    }
}
