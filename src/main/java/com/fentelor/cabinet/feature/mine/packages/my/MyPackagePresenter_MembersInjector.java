/*
 * Field injector that sets MyPackagePresenter.userModel, either from its stored provider through
 * injectMembers or directly through the static injectUserModel, which the factory calls after
 * construction.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackagePresenter_MembersInjector implements MembersInjector<MyPackagePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyPackagePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyPackagePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new MyPackagePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyPackagePresenter instance) {
    // A fresh value is requested from the provider on each call.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MyPackagePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
