/*
 * Builds a VcodeInputPresenter for Dagger. Each get call constructs a new presenter with the view
 * from the first provider and then sets userModel through
 * VcodeInputPresenter_MembersInjector.injectUserModel with the second provider. create wraps the
 * providers, and the constructor stores them unchanged.
 */
package com.fentelor.cabinet.feature.user.vcode;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcodeInputPresenter_Factory implements Factory<VcodeInputPresenter> {
  private final Provider<VcodeInputContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public VcodeInputPresenter_Factory(
      Provider<VcodeInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public VcodeInputPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static VcodeInputPresenter provideInstance(
      Provider<VcodeInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The view goes in through the constructor first, and only then is the model field written on
    // that instance.
    VcodeInputPresenter instance = new VcodeInputPresenter(mViewProvider.get());
    VcodeInputPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static VcodeInputPresenter_Factory create(
      Provider<VcodeInputContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new VcodeInputPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Here userModel stays unset. It must be assigned before any request method runs, because each
   * of those methods calls userModel.
   */
  public static VcodeInputPresenter newVcodeInputPresenter(VcodeInputContract.View view) {
    return new VcodeInputPresenter(view);
  }
}
