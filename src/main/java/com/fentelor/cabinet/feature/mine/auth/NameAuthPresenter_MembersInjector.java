/*
 * Assigns a NameAuthPresenter's package-visible userModel field from a provider. The static
 * injectUserModel lets the factory pass an already-resolved model directly.
 */
package com.fentelor.cabinet.feature.mine.auth;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthPresenter_MembersInjector implements MembersInjector<NameAuthPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public NameAuthPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<NameAuthPresenter> create(Provider<IUserModel> userModelProvider) {
    return new NameAuthPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(NameAuthPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(NameAuthPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
