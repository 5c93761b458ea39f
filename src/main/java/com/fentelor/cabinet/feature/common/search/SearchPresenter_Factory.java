/*
 * Builds SearchPresenter for Dagger: each get call takes the current view from the provider and
 * creates a new presenter. Nothing is cached here, so any scoping comes from the component that
 * uses this factory. create wraps a provider, while newSearchPresenter skips the provider.
 */
package com.fentelor.cabinet.feature.common.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> mViewProvider;

  public SearchPresenter_Factory(Provider<SearchContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call yields a separate presenter instance.
    return provideInstance(mViewProvider);
  }

  public static SearchPresenter provideInstance(Provider<SearchContract.View> mViewProvider) {
    return new SearchPresenter(mViewProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchContract.View> mViewProvider) {
    return new SearchPresenter_Factory(mViewProvider);
  }

  /**
   * Builds a presenter directly from a view that is already resolved.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.View mView) {
    return new SearchPresenter(mView);
  }
}
