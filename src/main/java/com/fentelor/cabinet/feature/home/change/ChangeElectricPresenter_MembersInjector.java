/*
 * Sets the presenter's bikeModel field from a provider, either on an existing instance or through
 * the static helper the factory calls.
 */
package com.fentelor.cabinet.feature.home.change;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeElectricPresenter_MembersInjector implements MembersInjector<ChangeElectricPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public ChangeElectricPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<ChangeElectricPresenter> create(Provider<IBikeModel> bikeModelProvider) {
      return new ChangeElectricPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(ChangeElectricPresenter instance) {
    // Reads the provider on each call, so each injection uses whatever instance the provider
    // returns then.
    injectBikeModel(instance, bikeModelProvider.get());
  }

  /**
   * Writes the field directly, so bikeModel must stay non-private and in this package for this to
   * compile.
   */
  public static void injectBikeModel(ChangeElectricPresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
