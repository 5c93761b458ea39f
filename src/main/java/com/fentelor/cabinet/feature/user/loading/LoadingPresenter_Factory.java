/*
 * Dagger factory for LoadingPresenter. get() takes a view from the stored provider and constructs
 * a new presenter on every call. The static helpers build one from a provider or from a view
 * passed in directly.
 */
package com.fentelor.cabinet.feature.user.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {

  private final Provider<LoadingContract.View> mViewProvider;

  public LoadingPresenter_Factory(Provider<LoadingContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LoadingPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static LoadingPresenter provideInstance(Provider<LoadingContract.View> mViewProvider) {
    // Asks the provider for the view at call time, not when the factory is created.
    return new LoadingPresenter(mViewProvider.get());
  }

  public static LoadingPresenter_Factory create(Provider<LoadingContract.View> mViewProvider) {
    return new LoadingPresenter_Factory(mViewProvider);
  }

  public static LoadingPresenter newLoadingPresenter(LoadingContract.View view) {
    return new LoadingPresenter(view);
  }
}
