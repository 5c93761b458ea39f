/*
 * Dagger members injector that sets the userModel field of a VcodeInputPresenter to a model taken
 * from the provider.
 */
package com.fentelor.cabinet.feature.user.vcode;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VcodeInputPresenter_MembersInjector implements MembersInjector<VcodeInputPresenter> {
  /**
   * Asked once per injectMembers call, so each injection gets whatever the provider hands out at
   * that moment, which may be shared or new.
   */
  private final Provider<IUserModel> userModelProvider;

  public VcodeInputPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<VcodeInputPresenter> create(Provider<IUserModel> userModelProvider) {
    return new VcodeInputPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(VcodeInputPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the field directly, so userModel must stay non-private in VcodeInputPresenter.
   */
  public static void injectUserModel(VcodeInputPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
