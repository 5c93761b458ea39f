/*
 * Creates StoreListPresenter instances for injection. Each get() builds a new presenter from the
 * view provider, then sets its bikeModel through StoreListPresenter_MembersInjector. create wraps
 * the two providers, and newStoreListPresenter constructs a presenter without setting bikeModel.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private final Provider<StoreListContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public StoreListPresenter_Factory(Provider<StoreListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public StoreListPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static StoreListPresenter provideInstance(Provider<StoreListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    // Construction comes first, because bikeModel can only be set on the instance afterwards.
    StoreListPresenter instance = new StoreListPresenter(mViewProvider.get());
    StoreListPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static StoreListPresenter_Factory create(
      Provider<StoreListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new StoreListPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  public static StoreListPresenter newStoreListPresenter(StoreListContract.View mView) {
    return new StoreListPresenter(mView);
  }
}
