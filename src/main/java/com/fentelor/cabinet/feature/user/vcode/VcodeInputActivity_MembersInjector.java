/*
 * Supplies VcodeInputActivity with its presenter. injectMembers takes one VcodeInputPresenter from
 * the stored provider and stores it through AppBaseActivity's injector, so the activity's
 * presenter field is set there. Each call asks the provider once.
 */
package com.fentelor.cabinet.feature.user.vcode;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VcodeInputActivity_MembersInjector implements MembersInjector<VcodeInputActivity> {
  private final Provider<VcodeInputPresenter> mPresenterProvider;

  public VcodeInputActivity_MembersInjector(Provider<VcodeInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VcodeInputActivity> create(
      Provider<VcodeInputPresenter> mPresenterProvider) {
    return new VcodeInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VcodeInputActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
