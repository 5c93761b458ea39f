/*
 * Sets WithdrawPresenter's userModel field from a provider. This happens either on an existing
 * instance via injectMembers or through the static injectUserModel, which
 * WithdrawPresenter_Factory calls right after construction.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public WithdrawPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new WithdrawPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(WithdrawPresenter instance, IUserModel userModel) {
    // A direct field write, so userModel must stay at least package-visible in this package.
    instance.userModel = userModel;
  }
}
