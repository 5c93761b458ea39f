package com.fentelor.cabinet.feature.common.search;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the location search and the map point picker. The search runs on the map SDK in the
 * screens themselves, so nothing here calls the server.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Inject
    public SearchPresenter(SearchContract.View view) {
        super(view);
    }
}
