/*
 * Supplies a BindConfirmActivity with its presenter: injectMembers takes a value from the
 * presenter provider on each call and stores it into mPresenter through the base activity's
 * injector, while the constructor and create only keep the provider.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindConfirmActivity_MembersInjector
    implements MembersInjector<BindConfirmActivity> {
  private final Provider<BindConfirmPresenter> mPresenterProvider;

  public BindConfirmActivity_MembersInjector(Provider<BindConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindConfirmActivity> create(
      Provider<BindConfirmPresenter> mPresenterProvider) {
    return new BindConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindConfirmActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
