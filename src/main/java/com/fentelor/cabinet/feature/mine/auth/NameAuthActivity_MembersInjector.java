/*
 * Dagger member injector for NameAuthActivity. Each injectMembers call takes a presenter from the
 * provider and sets it through the base activity's injector.
 */
package com.fentelor.cabinet.feature.mine.auth;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthActivity_MembersInjector implements MembersInjector<NameAuthActivity> {
  private final Provider<NameAuthPresenter> mPresenterProvider;

  public NameAuthActivity_MembersInjector(Provider<NameAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameAuthActivity> create(
      Provider<NameAuthPresenter> mPresenterProvider) {
    return new NameAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameAuthActivity instance) {
    // The provider is asked again on every injection, so the scoping of NameAuthPresenter decides
    // whether instances are shared.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
