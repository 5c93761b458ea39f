/*
 * Assigns the model field of an already constructed BikePresenter. injectMembers takes the model
 * from the stored provider, while the static injectBikeModel, which the factory calls right after
 * construction, takes it directly.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikePresenter_MembersInjector implements MembersInjector<BikePresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public BikePresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<BikePresenter> create(Provider<IBikeModel> bikeModelProvider) {
    return new BikePresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(BikePresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(BikePresenter instance, IBikeModel bikeModel) {
    // Writes the package-private field directly, which works only because this class is in the
    // presenter's package.
    instance.bikeModel = bikeModel;
  }
}
