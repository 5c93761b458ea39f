/*
 * Builds MyBatteryPresenter instances for Dagger from two providers. The view provider supplies
 * the constructor argument, and the user model provider fills the userModel field right after
 * construction through the members injector. get() and the static provideInstance share that
 * two-step path, so each get() yields a new presenter with both dependencies in place.
 */
package com.fentelor.cabinet.feature.mine.battery.mine;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBatteryPresenter_Factory implements Factory<MyBatteryPresenter> {
  private final Provider<MyBatteryContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyBatteryPresenter_Factory(
      Provider<MyBatteryContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyBatteryPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyBatteryPresenter provideInstance(
      Provider<MyBatteryContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    MyBatteryPresenter instance = new MyBatteryPresenter(mViewProvider.get());
    MyBatteryPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MyBatteryPresenter_Factory create(
      Provider<MyBatteryContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MyBatteryPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only runs the constructor, so userModel stays null unless it is injected afterwards.
   */
  public static MyBatteryPresenter newMyBatteryPresenter(MyBatteryContract.View view) {
    return new MyBatteryPresenter(view);
  }
}
