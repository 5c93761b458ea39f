package com.fentelor.cabinet.feature.mine.aboutus;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    @Inject
    public AboutUsPresenter(AboutUsContract.View view) {
        super(view);
    }
}
