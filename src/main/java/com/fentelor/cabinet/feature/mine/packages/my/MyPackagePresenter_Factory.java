/*
 * Dagger factory that builds a MyPackagePresenter from two providers, one for its view and one for
 * its IUserModel; each get() call asks both providers again and returns a new presenter.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPackagePresenter_Factory implements Factory<MyPackagePresenter> {
  private final Provider<MyPackageContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyPackagePresenter_Factory(
      Provider<MyPackageContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyPackagePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyPackagePresenter provideInstance(
      Provider<MyPackageContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The view goes in through the constructor first, and userModel is assigned only afterwards,
    // since it is a field rather than a constructor argument.
    MyPackagePresenter instance = new MyPackagePresenter(mViewProvider.get());
    MyPackagePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MyPackagePresenter_Factory create(
      Provider<MyPackageContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MyPackagePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds without field injection, so userModel stays null until it is injected separately.
   */
  public static MyPackagePresenter newMyPackagePresenter(MyPackageContract.View view) {
    return new MyPackagePresenter(view);
  }
}
