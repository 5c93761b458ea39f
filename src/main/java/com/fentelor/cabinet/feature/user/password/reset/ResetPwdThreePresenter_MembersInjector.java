/*
 * Writes an IUserModel into the userModel field of ResetPwdThreePresenter. injectMembers takes the
 * value from the stored provider, while injectUserModel takes a value passed in directly, which is
 * the path the factory uses.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdThreePresenter_MembersInjector implements MembersInjector<ResetPwdThreePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ResetPwdThreePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ResetPwdThreePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ResetPwdThreePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ResetPwdThreePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * This works only because userModel is package-visible and this class sits in the same package.
   */
  public static void injectUserModel(ResetPwdThreePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
