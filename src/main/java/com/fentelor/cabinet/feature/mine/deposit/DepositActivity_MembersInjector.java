/*
 * Supplies DepositActivity's presenter through Dagger. The component's inject call in
 * setupActivityComponent reaches injectMembers, which takes a DepositPresenter from the provider
 * and stores it through the base activity's injector into mPresenter.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  private final Provider<DepositPresenter> mPresenterProvider;

  public DepositActivity_MembersInjector(Provider<DepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositActivity> create(
      Provider<DepositPresenter> mPresenterProvider) {
    return new DepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
