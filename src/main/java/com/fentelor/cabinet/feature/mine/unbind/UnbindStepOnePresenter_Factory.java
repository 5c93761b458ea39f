/*
 * Creates UnbindStepOnePresenter instances for injection. provideInstance calls the constructor
 * with the view from one provider and then sets userModel from the other, so construction always
 * comes before field injection. get delegates to provideInstance, and each call builds a new
 * presenter.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindStepOnePresenter_Factory implements Factory<UnbindStepOnePresenter> {
  private final Provider<UnbindStepOneContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public UnbindStepOnePresenter_Factory(Provider<UnbindStepOneContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UnbindStepOnePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  /**
   * Follows the required order: construct with the view first, then assign userModel through the
   * members injector.
   */
  public static UnbindStepOnePresenter provideInstance(
      Provider<UnbindStepOneContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    UnbindStepOnePresenter instance = new UnbindStepOnePresenter(mViewProvider.get());
    UnbindStepOnePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static UnbindStepOnePresenter_Factory create(
      Provider<UnbindStepOneContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new UnbindStepOnePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Builds a presenter with only the view. userModel stays unset until injectUserModel is called.
   */
  public static UnbindStepOnePresenter newUnbindStepOnePresenter(
      UnbindStepOneContract.View view) {
    return new UnbindStepOnePresenter(view);
  }
}
