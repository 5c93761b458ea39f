/*
 * Dagger factory for SiteDetailPresenter. Each get() builds a new presenter from the view provider
 * and then sets its bikeModel field, so bikeModel is still unset while the constructor runs. The
 * static create and provideInstance give the same result without a factory instance.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailPresenter_Factory implements Factory<SiteDetailPresenter> {
  private final Provider<SiteDetailContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public SiteDetailPresenter_Factory(Provider<SiteDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public SiteDetailPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  public static SiteDetailPresenter provideInstance(
      Provider<SiteDetailContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    SiteDetailPresenter instance = new SiteDetailPresenter(mViewProvider.get());
    SiteDetailPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static SiteDetailPresenter_Factory create(
      Provider<SiteDetailContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider) {
    return new SiteDetailPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  /**
   * Builds the presenter without field injection; bikeModel stays unset until injectBikeModel
   * runs.
   */
  public static SiteDetailPresenter newSiteDetailPresenter(SiteDetailContract.View mView) {
    return new SiteDetailPresenter(mView);
  }
}
