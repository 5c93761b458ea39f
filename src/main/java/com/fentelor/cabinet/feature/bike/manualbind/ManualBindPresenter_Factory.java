/*
 * Creates ManualBindPresenter instances. Each get() asks the view provider again and builds a new
 * presenter, with no member-injection step because the presenter has no injected fields. create
 * wraps a provider, and newManualBindPresenter builds a presenter directly from a view.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualBindPresenter_Factory implements Factory<ManualBindPresenter> {
  private final Provider<ManualBindContract.View> mViewProvider;

  public ManualBindPresenter_Factory(Provider<ManualBindContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ManualBindPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static ManualBindPresenter provideInstance(
      Provider<ManualBindContract.View> mViewProvider) {
    return new ManualBindPresenter(mViewProvider.get());
  }

  public static ManualBindPresenter_Factory create(
      Provider<ManualBindContract.View> mViewProvider) {
    return new ManualBindPresenter_Factory(mViewProvider);
  }

  public static ManualBindPresenter newManualBindPresenter(ManualBindContract.View view) {
    return new ManualBindPresenter(view);
  }
}
