/*
 * Supplies ResetPwdOneActivity with its presenter: injectMembers takes a value from the provider
 * on each call and hands it to the base activity's injector, which sets the inherited mPresenter
 * field.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdOneActivity_MembersInjector implements MembersInjector<ResetPwdOneActivity> {
  private final Provider<ResetPwdOnePresenter> mPresenterProvider;

  public ResetPwdOneActivity_MembersInjector(Provider<ResetPwdOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPwdOneActivity> create(
      Provider<ResetPwdOnePresenter> mPresenterProvider) {
    return new ResetPwdOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdOneActivity instance) {
    // The provider is asked again on every injection, so injecting twice may replace the
    // presenter.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
