/*
 * Builds MyBatteryMapPresenter instances for Dagger. Each get call creates a new presenter by
 * passing the provided view to the constructor and then setting userModel through the members
 * injector.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 我的电池地图
 */
public final class MyBatteryMapPresenter_Factory implements Factory<MyBatteryMapPresenter> {
  private final Provider<MyBatteryMapContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyBatteryMapPresenter_Factory(
      Provider<MyBatteryMapContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyBatteryMapPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyBatteryMapPresenter provideInstance(
      Provider<MyBatteryMapContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The constructor runs before userModel is set, so the constructor cannot use userModel.
    MyBatteryMapPresenter instance = new MyBatteryMapPresenter(mViewProvider.get());
    MyBatteryMapPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; neither is asked for a value until get is called.
   */
  public static MyBatteryMapPresenter_Factory create(
      Provider<MyBatteryMapContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new MyBatteryMapPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Returns a presenter without userModel; the caller has to inject it before myBattery is called.
   */
  public static MyBatteryMapPresenter newMyBatteryMapPresenter(MyBatteryMapContract.View view) {
    return new MyBatteryMapPresenter(view);
  }
}
