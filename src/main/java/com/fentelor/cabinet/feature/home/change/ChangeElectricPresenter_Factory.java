/*
 * Builds ChangeElectricPresenter for dependency injection in two steps: the constructor receives
 * the view, then the members injector sets bikeModel. Providers are read on every get, so each
 * call yields a new presenter.
 */
package com.fentelor.cabinet.feature.home.change;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeElectricPresenter_Factory implements Factory<ChangeElectricPresenter> {
  private final Provider<ChangeElectricContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public ChangeElectricPresenter_Factory(
      Provider<ChangeElectricContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public ChangeElectricPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static ChangeElectricPresenter provideInstance(
      Provider<ChangeElectricContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    // The view goes in through the constructor, and bikeModel is only set on the next line.
    ChangeElectricPresenter instance = new ChangeElectricPresenter(mViewProvider.get());
    ChangeElectricPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static ChangeElectricPresenter_Factory create(
      Provider<ChangeElectricContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new ChangeElectricPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  /**
   * Builds the presenter without setting bikeModel, so a caller must inject it before any request
   * runs.
   */
  public static ChangeElectricPresenter newChangeElectricPresenter(ChangeElectricContract.View mView) {
    return new ChangeElectricPresenter(mView);
  }
}
