/*
 * Presenter for the scan screen, created by injection with the screen's view, which the
 * constructor passes on to BasePresenter.
 */
package com.fentelor.cabinet.feature.common.scan;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

/**
 * 扫描 界面
 */
public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter {

    @Inject
    public ScanPresenter(ScanContract.View view) {
        super(view);
    }

    @Override
    public void scanUnlock(final String kind, final String barCode) {

    }
}
