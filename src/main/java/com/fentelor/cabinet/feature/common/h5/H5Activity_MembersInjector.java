/*
 * Sets an H5Activity's presenter from a Provider: injectMembers pulls one H5Presenter per call and
 * passes it to AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.fentelor.cabinet.feature.common.h5;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
  private final Provider<H5Presenter> mPresenterProvider;

  public H5Activity_MembersInjector(Provider<H5Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H5Activity> create(Provider<H5Presenter> mPresenterProvider) {
    return new H5Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H5Activity instance) {
    // The provider is asked again on every call; whether the same presenter comes back depends on
    // that provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
