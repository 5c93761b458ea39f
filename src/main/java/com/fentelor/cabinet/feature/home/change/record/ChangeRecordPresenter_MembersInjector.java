/*
 * Sets ChangeRecordPresenter's userModel field. injectMembers takes the value from the provider,
 * while the static injectUserModel is what the factory calls after construction.
 */
package com.fentelor.cabinet.feature.home.change.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRecordPresenter_MembersInjector implements MembersInjector<ChangeRecordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ChangeRecordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ChangeRecordPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ChangeRecordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ChangeRecordPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Direct assignment works because userModel has package access and this class shares its
   * package.
   */
  public static void injectUserModel(ChangeRecordPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
