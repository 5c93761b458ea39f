/*
 * Sets MainPresenter's userModel field from a provider, either through injectMembers or by a
 * direct call to the static setter, which MainPresenter_Factory uses after it constructs the
 * presenter.
 */
package com.fentelor.cabinet.feature.home.main;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MainPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<IUserModel> userModelProvider) {
    return new MainPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Takes a fresh value from the provider on every call. Whether presenters share a model
    // depends on the provider's scope.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MainPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
