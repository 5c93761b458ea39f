/*
 * Supplies UnbindStepOneActivity's presenter. injectMembers asks the provider for a presenter on
 * each call and passes it to AppBaseActivity_MembersInjector.injectMPresenter together with the
 * activity.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindStepOneActivity_MembersInjector implements MembersInjector<UnbindStepOneActivity> {
  /**
   * The provider is held so that the presenter is obtained at injection time, not when this
   * injector is created.
   */
  private final Provider<UnbindStepOnePresenter> mPresenterProvider;

  public UnbindStepOneActivity_MembersInjector(Provider<UnbindStepOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnbindStepOneActivity> create(
      Provider<UnbindStepOnePresenter> mPresenterProvider) {
    return new UnbindStepOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindStepOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
