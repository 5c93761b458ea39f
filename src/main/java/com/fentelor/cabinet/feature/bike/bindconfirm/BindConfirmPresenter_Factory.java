/*
 * Builds BindConfirmPresenter for Dagger: get calls provideInstance, which constructs the
 * presenter with a view from mViewProvider and then sets bikeModel through
 * BindConfirmPresenter_MembersInjector. Each get call builds a new presenter. create only wraps
 * the two providers.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindConfirmPresenter_Factory implements Factory<BindConfirmPresenter> {
  private final Provider<BindConfirmContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public BindConfirmPresenter_Factory(Provider<BindConfirmContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public BindConfirmPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static BindConfirmPresenter provideInstance(
      Provider<BindConfirmContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    // Constructor injection comes first and field injection second, so bikeModel is usable only
    // after provideInstance returns.
    BindConfirmPresenter instance = new BindConfirmPresenter(mViewProvider.get());
    BindConfirmPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static BindConfirmPresenter_Factory create(
      Provider<BindConfirmContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    return new BindConfirmPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  /**
   * A presenter built here has a null bikeModel until injectBikeModel is called on it.
   */
  public static BindConfirmPresenter newBindConfirmPresenter(BindConfirmContract.View mView) {
    return new BindConfirmPresenter(mView);
  }
}
