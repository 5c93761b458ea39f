/*
 * Dagger factory for BuyRecordPresenter that takes two providers, one for the view and one for
 * IUserModel; each get() asks both providers again and returns a new presenter.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<BuyRecordContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public BuyRecordPresenter_Factory(
      Provider<BuyRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public BuyRecordPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static BuyRecordPresenter provideInstance(
      Provider<BuyRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor takes only the view; userModel is set afterwards through the members
    // injector, because it is a field.
    BuyRecordPresenter instance = new BuyRecordPresenter(mViewProvider.get());
    BuyRecordPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static BuyRecordPresenter_Factory create(
      Provider<BuyRecordContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new BuyRecordPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Skips field injection, leaving userModel null until it is injected separately.
   */
  public static BuyRecordPresenter newBuyRecordPresenter(BuyRecordContract.View view) {
    return new BuyRecordPresenter(view);
  }
}
