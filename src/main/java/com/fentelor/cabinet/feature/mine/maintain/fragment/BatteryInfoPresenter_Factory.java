/*
 * Builds BatteryInfoPresenter for Dagger. It constructs the presenter with the view and then
 * injects the maintain model through BatteryInfoPresenter_MembersInjector. Each get() draws fresh
 * values from both providers.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryInfoPresenter_Factory implements Factory<BatteryInfoPresenter> {
  private final Provider<BatteryInfoContract.View> mViewProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public BatteryInfoPresenter_Factory(Provider<BatteryInfoContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.mViewProvider = mViewProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  @Override
  public BatteryInfoPresenter get() {
    return provideInstance(mViewProvider, maintainModelProvider);
  }

  public static BatteryInfoPresenter provideInstance(
      Provider<BatteryInfoContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    // The model is set only after the constructor returns, so the constructor must not use
    // maintainModel.
    BatteryInfoPresenter instance = new BatteryInfoPresenter(mViewProvider.get());
    BatteryInfoPresenter_MembersInjector.injectMaintainModel(instance, maintainModelProvider.get());
    return instance;
  }

  public static BatteryInfoPresenter_Factory create(
      Provider<BatteryInfoContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new BatteryInfoPresenter_Factory(mViewProvider, maintainModelProvider);
  }

  /**
   * Returns a presenter whose maintainModel has not been set. The caller must inject it before
   * calling either request method.
   */
  public static BatteryInfoPresenter newBatteryInfoPresenter(BatteryInfoContract.View mView) {
    return new BatteryInfoPresenter(mView);
  }
}
