/*
 * Sets the userModel field of an existing SettingPasswordPresenter. injectMembers takes the model
 * from the stored provider on each call, while the static injectUserModel takes it directly and is
 * what the factory uses after constructing a presenter.
 */
package com.fentelor.cabinet.feature.user.password;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordPresenter_MembersInjector implements MembersInjector<SettingPasswordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public SettingPasswordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SettingPasswordPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new SettingPasswordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(SettingPasswordPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in the presenter's
   * package.
   */
  public static void injectUserModel(SettingPasswordPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
