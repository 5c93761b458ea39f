/*
 * Sets StoreListPresenter's bikeModel field from a provider. injectMembers asks the provider on
 * each call. injectBikeModel writes the package-visible field directly, which lets
 * StoreListPresenter_Factory use it as well.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListPresenter_MembersInjector implements MembersInjector<StoreListPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public StoreListPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<StoreListPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new StoreListPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(StoreListPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(StoreListPresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
