/*
 * Supplies ResetPwdThreeActivity with its presenter by taking a value from the provider and
 * passing it to the base activity's injector, which assigns the inherited mPresenter field.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdThreeActivity_MembersInjector implements MembersInjector<ResetPwdThreeActivity> {
  private final Provider<ResetPwdThreePresenter> mPresenterProvider;

  public ResetPwdThreeActivity_MembersInjector(Provider<ResetPwdThreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPwdThreeActivity> create(
      Provider<ResetPwdThreePresenter> mPresenterProvider) {
    return new ResetPwdThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdThreeActivity instance) {
    // A provider lookup happens on every injectMembers call, not once at construction.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
