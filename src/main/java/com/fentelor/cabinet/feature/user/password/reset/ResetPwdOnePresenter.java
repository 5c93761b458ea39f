/*
 * Presenter for the phone-entry step; it only passes the injected view to BasePresenter and adds
 * no methods.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class ResetPwdOnePresenter extends BasePresenter<ResetPwdOneContract.View> implements ResetPwdOneContract.Presenter {

    @Inject
    public ResetPwdOnePresenter(ResetPwdOneContract.View view) {
        super(view);
    }
}
