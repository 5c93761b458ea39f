/*
 * Fills MyBatteryPresenter's userModel field after the object exists, taking one value from the
 * provider per injectMembers call. The factory also calls the static injectUserModel directly.
 */
package com.fentelor.cabinet.feature.mine.battery.mine;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBatteryPresenter_MembersInjector implements MembersInjector<MyBatteryPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyBatteryPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyBatteryPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new MyBatteryPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyBatteryPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MyBatteryPresenter instance, IUserModel userModel) {
    // A direct field assignment, which works because userModel is not private.
    instance.userModel = userModel;
  }
}
