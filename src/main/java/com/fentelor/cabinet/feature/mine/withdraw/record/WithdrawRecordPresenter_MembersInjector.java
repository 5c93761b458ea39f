/*
 * Sets a WithdrawRecordPresenter's userModel field from a provider. injectMembers takes one model
 * from the provider per call, and the static injectUserModel is also what the presenter factory
 * calls after construction.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawRecordPresenter_MembersInjector
    implements MembersInjector<WithdrawRecordPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public WithdrawRecordPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WithdrawRecordPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new WithdrawRecordPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(WithdrawRecordPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(WithdrawRecordPresenter instance, IUserModel userModel) {
    // A plain field write, which relies on userModel being non-private and in the same package.
    instance.userModel = userModel;
  }
}
