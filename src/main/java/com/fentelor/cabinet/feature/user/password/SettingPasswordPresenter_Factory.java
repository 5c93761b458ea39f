/*
 * Creates SettingPasswordPresenter instances for injection. get and provideInstance take a view
 * from its provider, run the constructor, then set the userModel field through
 * SettingPasswordPresenter_MembersInjector, so presenters from these paths have both dependencies.
 * newSettingPasswordPresenter only constructs one. create wraps the two providers in a factory,
 * and each get call asks both providers again.
 */
package com.fentelor.cabinet.feature.user.password;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPasswordPresenter_Factory implements Factory<SettingPasswordPresenter> {
  private final Provider<SettingPasswordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public SettingPasswordPresenter_Factory(
      Provider<SettingPasswordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SettingPasswordPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static SettingPasswordPresenter provideInstance(
      Provider<SettingPasswordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The presenter must exist before its field can be injected, so construction comes first.
    SettingPasswordPresenter instance = new SettingPasswordPresenter(mViewProvider.get());
    SettingPasswordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static SettingPasswordPresenter_Factory create(
      Provider<SettingPasswordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new SettingPasswordPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * The returned presenter has no userModel until something injects it.
   */
  public static SettingPasswordPresenter newSettingPasswordPresenter(SettingPasswordContract.View view) {
    return new SettingPasswordPresenter(view);
  }
}
