/*
 * Builds a SettingPresenter in two steps. It constructs the presenter with the view from the first
 * provider, then writes userModel through SettingPresenter_MembersInjector. Both providers are
 * asked again on every get, so each call returns a new presenter.
 */
package com.fentelor.cabinet.feature.mine.setting;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public SettingPresenter_Factory(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SettingPresenter get() {
    // No caching happens here; every get yields a fresh instance.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static SettingPresenter provideInstance(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    SettingPresenter instance = new SettingPresenter(mViewProvider.get());
    // Field injection must follow the constructor, because userModel is a field rather than a
    // constructor argument.
    SettingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new SettingPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * This path skips field injection, so the returned presenter's userModel is null until it is set
   * some other way.
   */
  public static SettingPresenter newSettingPresenter(SettingContract.View view) {
    return new SettingPresenter(view);
  }
}
