/*
 * Builds StoreDetailPresenter instances for injection. get and provideInstance create a new
 * presenter on every call: they pass the view to the constructor, then set bikeModel through
 * StoreDetailPresenter_MembersInjector, so the field is filled before the presenter is returned.
 * newStoreDetailPresenter runs only the constructor and leaves bikeModel unset.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<StoreDetailContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public StoreDetailPresenter_Factory(Provider<StoreDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static StoreDetailPresenter provideInstance(
      Provider<StoreDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    // Constructor first, field second, because bikeModel can only be assigned once the instance
    // exists.
    StoreDetailPresenter instance = new StoreDetailPresenter(mViewProvider.get());
    StoreDetailPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static StoreDetailPresenter_Factory create(
      Provider<StoreDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new StoreDetailPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  public static StoreDetailPresenter newStoreDetailPresenter(StoreDetailContract.View view) {
    return new StoreDetailPresenter(view);
  }
}
