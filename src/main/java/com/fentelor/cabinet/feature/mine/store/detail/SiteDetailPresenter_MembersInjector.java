/*
 * Fills SiteDetailPresenter's package-visible bikeModel field, either from the held provider in
 * injectMembers or directly through the static injectBikeModel, which the factory calls after
 * construction.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailPresenter_MembersInjector implements MembersInjector<SiteDetailPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public SiteDetailPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<SiteDetailPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new SiteDetailPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(SiteDetailPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  /**
   * A plain field write with no check; whatever value is passed is stored.
   */
  public static void injectBikeModel(SiteDetailPresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
