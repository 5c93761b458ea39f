/*
 * Creates NameAuthPresenter instances for Dagger. Each call to get() constructs a new presenter
 * with the provided view, then sets userModel through the members injector, so presenters from
 * get() have the model in place.
 */
package com.fentelor.cabinet.feature.mine.auth;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthPresenter_Factory implements Factory<NameAuthPresenter> {
  private final Provider<NameAuthContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public NameAuthPresenter_Factory(Provider<NameAuthContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public NameAuthPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static NameAuthPresenter provideInstance(Provider<NameAuthContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    NameAuthPresenter instance = new NameAuthPresenter(mViewProvider.get());
    NameAuthPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static NameAuthPresenter_Factory create(Provider<NameAuthContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new NameAuthPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Only runs the constructor, so a presenter made here has a null userModel until something
   * injects it.
   */
  public static NameAuthPresenter newNameAuthPresenter(NameAuthContract.View view) {
    return new NameAuthPresenter(view);
  }
}
