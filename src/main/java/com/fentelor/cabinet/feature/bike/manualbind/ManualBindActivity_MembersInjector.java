/*
 * Gives ManualBindActivity its presenter. injectMembers takes a new ManualBindPresenter from the
 * provider and passes it to AppBaseActivity_MembersInjector, which sets the presenter field
 * declared in the base activity.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ManualBindActivity_MembersInjector implements MembersInjector<ManualBindActivity> {
    private final Provider<ManualBindPresenter> mPresenterProvider;

    public ManualBindActivity_MembersInjector(Provider<ManualBindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ManualBindActivity> create(
            Provider<ManualBindPresenter> mPresenterProvider) {
        return new ManualBindActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ManualBindActivity instance) {
        // The field is declared in AppBaseActivity, so the base class's injector writes it; this
        // class adds no injection of its own.
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
