/*
 * Builds ChangeRecordPresenter for injection. get constructs it with the View from mViewProvider
 * and only afterwards sets userModel through the members injector, so userModel is still null
 * inside the constructor. create wraps the two providers; newChangeRecordPresenter only
 * constructs, leaving userModel unset.
 */
package com.fentelor.cabinet.feature.home.change.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeRecordPresenter_Factory implements Factory<ChangeRecordPresenter> {
  private final Provider<ChangeRecordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ChangeRecordPresenter_Factory(Provider<ChangeRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ChangeRecordPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ChangeRecordPresenter provideInstance(
      Provider<ChangeRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Each get takes a fresh value from both providers.
    ChangeRecordPresenter instance = new ChangeRecordPresenter(mViewProvider.get());
    ChangeRecordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ChangeRecordPresenter_Factory create(
      Provider<ChangeRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new ChangeRecordPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static ChangeRecordPresenter newChangeRecordPresenter(ChangeRecordContract.View view) {
    return new ChangeRecordPresenter(view);
  }
}
