/*
 * Sets the injected bike model on a StoreDetailPresenter. injectMembers takes a model from the
 * provider given at construction, and the static injectBikeModel writes the package-private field
 * directly. StoreDetailPresenter_Factory fills new presenters the same way.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailPresenter_MembersInjector implements MembersInjector<StoreDetailPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public StoreDetailPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<StoreDetailPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new StoreDetailPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(StoreDetailPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(StoreDetailPresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
