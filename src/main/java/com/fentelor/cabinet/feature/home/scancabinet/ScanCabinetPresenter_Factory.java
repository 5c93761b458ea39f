/*
 * Dagger factory that builds the scan presenter in two steps: constructor injection with the view
 * from its provider, then field injection of the bike model through the member injector. get() and
 * provideInstance read both providers on each call. newScanCabinetPresenter runs only the
 * constructor and leaves bikeModel null until a member injector fills it.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCabinetPresenter_Factory implements Factory<ScanCabinetPresenter> {
  private final Provider<ScanCabinetContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public ScanCabinetPresenter_Factory(Provider<ScanCabinetContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public ScanCabinetPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static ScanCabinetPresenter provideInstance(
      Provider<ScanCabinetContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    ScanCabinetPresenter instance = new ScanCabinetPresenter(mViewProvider.get());
    // The field must be set before scanCabinet runs, since that method calls bikeModel directly.
    ScanCabinetPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static ScanCabinetPresenter_Factory create(
      Provider<ScanCabinetContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    return new ScanCabinetPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  public static ScanCabinetPresenter newScanCabinetPresenter(ScanCabinetContract.View view) {
    return new ScanCabinetPresenter(view);
  }
}
