/*
 * Sets the presenter's userModel field after construction. injectMembers asks the provider for a
 * value on every call. The static injectUserModel writes a given model straight into the
 * package-private field, which is why this class shares the presenter's package.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBatteryMapPresenter_MembersInjector implements MembersInjector<MyBatteryMapPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyBatteryMapPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyBatteryMapPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new MyBatteryMapPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyBatteryMapPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MyBatteryMapPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
