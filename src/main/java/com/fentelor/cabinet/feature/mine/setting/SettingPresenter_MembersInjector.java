/*
 * Writes the IUserModel dependency into SettingPresenter's package-visible field; both
 * injectMembers and SettingPresenter_Factory use injectUserModel.
 */
package com.fentelor.cabinet.feature.mine.setting;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public SettingPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<IUserModel> userModelProvider) {
    return new SettingPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A value is fetched from the provider on every call.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(SettingPresenter instance, IUserModel userModel) {
    // Direct field access works only because this class is in the same package as SettingPresenter
    // and the field is not private.
    instance.userModel = userModel;
  }
}
