/*
 * Builds SiteListPresenter instances. Each get() constructs a presenter with the view from one
 * provider, then sets its bikeModel field from the other. Because the constructor runs before that
 * field is set, bikeModel is still null inside the constructor.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteListPresenter_Factory implements Factory<SiteListPresenter> {
  private final Provider<SiteListContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public SiteListPresenter_Factory(
      Provider<SiteListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public SiteListPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider);
  }

  /**
   * Calls each provider once per presenter, so the lifetime of the view and model objects follows
   * those providers' bindings.
   */
  public static SiteListPresenter provideInstance(
      Provider<SiteListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    SiteListPresenter instance = new SiteListPresenter(mViewProvider.get());
    SiteListPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static SiteListPresenter_Factory create(
      Provider<SiteListContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new SiteListPresenter_Factory(mViewProvider, bikeModelProvider);
  }

  /**
   * Runs only the constructor; bikeModel stays unset unless injected afterwards.
   */
  public static SiteListPresenter newSiteListPresenter(SiteListContract.View mView) {
    return new SiteListPresenter(mView);
  }
}
