/*
 * Builds WithdrawRecordPresenter instances in two steps: the constructor receives the view, and
 * the userModel field is then set through WithdrawRecordPresenter_MembersInjector. create and the
 * constructor just hold the two providers for later get calls.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawRecordPresenter_Factory implements Factory<WithdrawRecordPresenter> {
  private final Provider<WithdrawRecordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public WithdrawRecordPresenter_Factory(Provider<WithdrawRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public WithdrawRecordPresenter get() {
    // Each get call constructs a new presenter, using the current values of both providers.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static WithdrawRecordPresenter provideInstance(
      Provider<WithdrawRecordContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    WithdrawRecordPresenter instance = new WithdrawRecordPresenter(mViewProvider.get());
    // userModel is assigned only after the constructor returns, so it is still null inside the
    // constructor.
    WithdrawRecordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static WithdrawRecordPresenter_Factory create(
      Provider<WithdrawRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new WithdrawRecordPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * This method skips field injection, so the returned presenter's userModel stays null until
   * something sets it.
   */
  public static WithdrawRecordPresenter newWithdrawRecordPresenter(
      WithdrawRecordContract.View view) {
    return new WithdrawRecordPresenter(view);
  }
}
