/*
 * Holds nothing beyond its view. The injectable constructor passes the view to BasePresenter, so
 * the factory can build a presenter from a view alone.
 */
package com.fentelor.cabinet.feature.mine.personalinfo;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements
        PersonalInfoContract.Presenter {
    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.View view) {
        super(view);
    }
}
