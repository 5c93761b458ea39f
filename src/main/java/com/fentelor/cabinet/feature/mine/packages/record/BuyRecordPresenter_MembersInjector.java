/*
 * Field injector for BuyRecordPresenter.userModel: injectMembers pulls a value from the stored
 * provider, and the static injectUserModel, which the factory also uses, assigns a given value
 * directly.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordPresenter_MembersInjector implements MembersInjector<BuyRecordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public BuyRecordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<BuyRecordPresenter> create(Provider<IUserModel> userModelProvider) {
    return new BuyRecordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(BuyRecordPresenter instance) {
    // Each call asks the provider for a new value.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(BuyRecordPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
