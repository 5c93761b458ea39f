/*
 * Sets the bikeModel field of a CabinetListPresenter, either through injectMembers with the stored
 * provider or directly through the static injectBikeModel, which the factory also calls.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetListPresenter_MembersInjector implements MembersInjector<CabinetListPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public CabinetListPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<CabinetListPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new CabinetListPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(CabinetListPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(CabinetListPresenter instance, IBikeModel bikeModel) {
    // Writes the package-visible field directly, which only works because this class is in the
    // presenter's package.
    instance.bikeModel = bikeModel;
  }
}
