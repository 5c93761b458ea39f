/*
 * Builds a ResetPwdThreePresenter for Dagger. get constructs the presenter with the view from the
 * first provider and then sets its userModel field through the members injector, using the second
 * provider. Each get call yields a new presenter and queries each provider once. create only wraps
 * the two providers.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdThreePresenter_Factory implements Factory<ResetPwdThreePresenter> {
  private final Provider<ResetPwdThreeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ResetPwdThreePresenter_Factory(
      Provider<ResetPwdThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ResetPwdThreePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ResetPwdThreePresenter provideInstance(
      Provider<ResetPwdThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection has to come first, because the field injection on the next line writes
    // into the instance built here.
    ResetPwdThreePresenter instance = new ResetPwdThreePresenter(mViewProvider.get());
    ResetPwdThreePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ResetPwdThreePresenter_Factory create(
      Provider<ResetPwdThreeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new ResetPwdThreePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * The presenter returned here has no userModel. It must be set, for example with
   * injectUserModel, before updatePassword is called.
   */
  public static ResetPwdThreePresenter newResetPwdThreePresenter(
      ResetPwdThreeContract.View view) {
    return new ResetPwdThreePresenter(view);
  }
}
