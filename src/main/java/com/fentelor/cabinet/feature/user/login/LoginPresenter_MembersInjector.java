/*
 * Sets the userModel field on an already built LoginPresenter. injectMembers takes the model from
 * the stored provider, while injectUserModel takes it directly and is also what the factory calls.
 */
package com.fentelor.cabinet.feature.user.login;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public LoginPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<IUserModel> userModelProvider) {
    return new LoginPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the presenter's package.
   */
  public static void injectUserModel(LoginPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
