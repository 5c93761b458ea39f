/*
 * Creates CabinetListPresenter instances: provideInstance builds one with the view from the first
 * provider, then sets its bikeModel field from the second provider through the members injector.
 * get() follows the same path, while newCabinetListPresenter only calls the constructor and leaves
 * bikeModel unset.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabinetListPresenter_Factory implements Factory<CabinetListPresenter> {
  private final Provider<CabinetListContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public CabinetListPresenter_Factory(Provider<CabinetListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public CabinetListPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static CabinetListPresenter provideInstance(
      Provider<CabinetListContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    CabinetListPresenter instance = new CabinetListPresenter(mViewProvider.get());
    // bikeModel is set after construction, so the constructor cannot use it.
    CabinetListPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static CabinetListPresenter_Factory create(
      Provider<CabinetListContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    return new CabinetListPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  public static CabinetListPresenter newCabinetListPresenter(CabinetListContract.View view) {
    return new CabinetListPresenter(view);
  }
}
