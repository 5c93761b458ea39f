/*
 * Builds MainPresenter instances from a view provider and a user-model provider. get and
 * provideInstance construct the presenter with the view, then set userModel. newMainPresenter
 * skips that second step.
 */
package com.fentelor.cabinet.feature.home.main;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MainPresenter_Factory(Provider<MainContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MainPresenter provideInstance(Provider<MainContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs first and only then is the user model injected, so userModel is null
    // inside the constructor.
    MainPresenter instance = new MainPresenter(mViewProvider.get());
    MainPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MainPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * The result has no user model until a caller injects one. Calling getUserInfo or bindPromoter
   * before that would reach a null userModel.
   */
  public static MainPresenter newMainPresenter(MainContract.View view) {
    return new MainPresenter(view);
  }
}
