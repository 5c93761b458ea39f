/*
 * Builds LoginPresenter instances for dependency injection. Each get call takes a view from its
 * provider, constructs the presenter, then sets the userModel field through the members injector.
 * Every instance returned by get or provideInstance therefore has both dependencies.
 */
package com.fentelor.cabinet.feature.user.login;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  /**
   * Construction has to come before injection because userModel is a field set on the existing
   * object. Both providers are asked again on every call.
   */
  public static LoginPresenter provideInstance(
      Provider<LoginContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    LoginPresenter instance = new LoginPresenter(mViewProvider.get());
    LoginPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new LoginPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only runs the constructor; userModel stays unset until it is injected separately.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.View view) {
    return new LoginPresenter(view);
  }
}
