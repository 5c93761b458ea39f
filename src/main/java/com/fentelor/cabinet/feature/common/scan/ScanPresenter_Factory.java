/*
 * Supplies ScanPresenter instances to the injection graph. Both get and provideInstance build a
 * new presenter from the view provider's current value on every call, so nothing is cached.
 * newScanPresenter builds one from a view passed in directly, and create wraps a provider in a
 * factory.
 */
package com.fentelor.cabinet.feature.common.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<ScanContract.View> mViewProvider;

  public ScanPresenter_Factory(Provider<ScanContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ScanPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ScanPresenter provideInstance(Provider<ScanContract.View> mViewProvider) {
    return new ScanPresenter(mViewProvider.get());
  }

  public static ScanPresenter_Factory create(Provider<ScanContract.View> mViewProvider) {
    return new ScanPresenter_Factory(mViewProvider);
  }

  public static ScanPresenter newScanPresenter(ScanContract.View view) {
    return new ScanPresenter(view);
  }
}
