/*
 * Injects SettingPasswordActivity by taking a presenter from its provider and handing it to
 * AppBaseActivity_MembersInjector. That injector sets the mPresenter field the activity inherits
 * from AppBaseActivity.
 */
package com.fentelor.cabinet.feature.user.password;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordActivity_MembersInjector implements MembersInjector<SettingPasswordActivity> {
  private final Provider<SettingPasswordPresenter> mPresenterProvider;

  public SettingPasswordActivity_MembersInjector(
      Provider<SettingPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<SettingPasswordPresenter> mPresenterProvider) {
    return new SettingPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    // Each injectMembers call asks the provider again, so whether the activity gets a fresh
    // presenter depends on the provider's scope.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
