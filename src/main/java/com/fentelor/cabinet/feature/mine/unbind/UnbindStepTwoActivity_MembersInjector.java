/*
 * Supplies UnbindStepTwoActivity's presenter. injectMembers asks the provider for a presenter on
 * each call and passes it to AppBaseActivity_MembersInjector.injectMPresenter together with the
 * activity.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindStepTwoActivity_MembersInjector implements MembersInjector<UnbindStepTwoActivity> {
  /**
   * The provider is held so that the presenter is obtained at injection time, not when this
   * injector is created.
   */
  private final Provider<UnbindStepOnePresenter> mPresenterProvider;

  public UnbindStepTwoActivity_MembersInjector(Provider<UnbindStepOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnbindStepTwoActivity> create(
      Provider<UnbindStepOnePresenter> mPresenterProvider) {
    return new UnbindStepTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindStepTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
