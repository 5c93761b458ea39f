/*
 * Creates H5Presenter instances for Dagger: get and provideInstance pull the view from a Provider
 * on each call and construct a new presenter, while newH5Presenter takes the view directly.
 */
package com.fentelor.cabinet.feature.common.h5;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Presenter_Factory implements Factory<H5Presenter> {
  private final Provider<H5Contract.View> mViewProvider;

  public H5Presenter_Factory(Provider<H5Contract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public H5Presenter get() {
    return provideInstance(mViewProvider);
  }

  public static H5Presenter provideInstance(Provider<H5Contract.View> mViewProvider) {
    // Each call builds a separate presenter; nothing is cached here.
    return new H5Presenter(mViewProvider.get());
  }

  public static H5Presenter_Factory create(Provider<H5Contract.View> mViewProvider) {
    return new H5Presenter_Factory(mViewProvider);
  }

  public static H5Presenter newH5Presenter(H5Contract.View view) {
    return new H5Presenter(view);
  }
}
