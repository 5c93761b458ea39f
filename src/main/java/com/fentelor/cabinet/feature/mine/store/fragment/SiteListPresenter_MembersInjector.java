/*
 * Sets the bikeModel field of SiteListPresenter, either from its provider through injectMembers or
 * directly through the static injectBikeModel that the factory calls.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteListPresenter_MembersInjector implements MembersInjector<SiteListPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public SiteListPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<SiteListPresenter> create(Provider<IBikeModel> bikeModelProvider) {
    return new SiteListPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(SiteListPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  /**
   * Writes the field directly, so it has to stay visible within this package rather than private.
   */
  public static void injectBikeModel(SiteListPresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
