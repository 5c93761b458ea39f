/*
 * Creates WithdrawPresenter instances: the view provider feeds the constructor, and the user model
 * is set on the field afterwards.
 */
package com.fentelor.cabinet.feature.mine.withdraw;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public WithdrawPresenter_Factory(Provider<WithdrawContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Each get() builds a new presenter; nothing is cached here.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static WithdrawPresenter provideInstance(Provider<WithdrawContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs first and userModel is set after it, so the model cannot be used during
    // construction.
    WithdrawPresenter instance = new WithdrawPresenter(mViewProvider.get());
    WithdrawPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static WithdrawPresenter_Factory create(Provider<WithdrawContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new WithdrawPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter without setting userModel; the caller must inject it separately.
   */
  public static WithdrawPresenter newWithdrawPresenter(WithdrawContract.View mView) {
    return new WithdrawPresenter(mView);
  }
}
