/*
 * Creates ResetPwdOnePresenter instances for Dagger, taking the view from a provider.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdOnePresenter_Factory implements Factory<ResetPwdOnePresenter> {
  private final Provider<ResetPwdOneContract.View> mViewProvider;

  public ResetPwdOnePresenter_Factory(Provider<ResetPwdOneContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  /**
   * Builds a new presenter on every call, using a view fetched from the provider at that moment;
   * nothing is cached here.
   */
  @Override
  public ResetPwdOnePresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ResetPwdOnePresenter provideInstance(
      Provider<ResetPwdOneContract.View> mViewProvider) {
    return new ResetPwdOnePresenter(mViewProvider.get());
  }

  public static ResetPwdOnePresenter_Factory create(
      Provider<ResetPwdOneContract.View> mViewProvider) {
    return new ResetPwdOnePresenter_Factory(mViewProvider);
  }

  /**
   * Constructs the presenter directly from a ready view, bypassing any provider.
   */
  public static ResetPwdOnePresenter newResetPwdOnePresenter(ResetPwdOneContract.View view) {
    return new ResetPwdOnePresenter(view);
  }
}
