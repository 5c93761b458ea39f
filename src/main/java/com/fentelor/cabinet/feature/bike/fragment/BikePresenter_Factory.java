/*
 * Builds BikePresenter instances for the injection graph. The view comes in through the
 * constructor, and the model is then assigned through BikePresenter_MembersInjector. Each get()
 * asks both providers again and returns a new, fully wired presenter.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikePresenter_Factory implements Factory<BikePresenter> {
  private final Provider<BikeContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public BikePresenter_Factory(Provider<BikeContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public BikePresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static BikePresenter provideInstance(Provider<BikeContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    // Construction comes first and the field is set second, so bikeModel is null until the next
    // line runs.
    BikePresenter instance = new BikePresenter(mViewProvider.get());
    BikePresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static BikePresenter_Factory create(Provider<BikeContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new BikePresenter_Factory(mViewProvider, bikeModelProvider);
  }

  // This path skips member injection, so the returned presenter has no bikeModel until one is
  // assigned.
  public static BikePresenter newBikePresenter(BikeContract.View view) {
    return new BikePresenter(view);
  }
}
