/*
 * Supplies the activity's presenter: it holds a Provider, and each injectMembers call passes the
 * activity and the provider's current instance to
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.fentelor.cabinet.feature.home.change;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeElectricActivity_MembersInjector
    implements MembersInjector<ChangeElectricActivity> {
  private final Provider<ChangeElectricPresenter> mPresenterProvider;

  public ChangeElectricActivity_MembersInjector(
      Provider<ChangeElectricPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<ChangeElectricActivity> create(
      Provider<ChangeElectricPresenter> mPresenterProvider) {
    return new ChangeElectricActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeElectricActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
