/*
 * Creates SiteStorePresenter instances from a view provider. get() builds a new presenter on every
 * call with a view taken from the provider. The presenter has no injected fields, so construction
 * is the only step. newSiteStorePresenter does the same from a view given directly.
 */
package com.fentelor.cabinet.feature.mine.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteStorePresenter_Factory implements Factory<SiteStorePresenter> {
  private final Provider<SiteStoreContract.View> mViewProvider;

  public SiteStorePresenter_Factory(Provider<SiteStoreContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SiteStorePresenter get() {
    return provideInstance(mViewProvider);
  }

  public static SiteStorePresenter provideInstance(
      Provider<SiteStoreContract.View> mViewProvider) {
    return new SiteStorePresenter(mViewProvider.get());
  }

  public static SiteStorePresenter_Factory create(
      Provider<SiteStoreContract.View> mViewProvider) {
    return new SiteStorePresenter_Factory(mViewProvider);
  }

  public static SiteStorePresenter newSiteStorePresenter(SiteStoreContract.View view) {
    return new SiteStorePresenter(view);
  }
}
