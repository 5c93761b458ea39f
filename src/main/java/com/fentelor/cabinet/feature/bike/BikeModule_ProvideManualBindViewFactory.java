/*
 * Returns the ManualBindContract.View held by a BikeModule through get() → provideInstance →
 * proxyProvideManualBindView. DaggerBikeComponent calls the static proxy directly when it
 * constructs a ManualBindPresenter.
 */
package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.feature.bike.manualbind.ManualBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeModule_ProvideManualBindViewFactory implements Factory<ManualBindContract.View> {
  private final BikeModule module;

  public BikeModule_ProvideManualBindViewFactory(BikeModule module) {
    this.module = module;
  }

  @Override
  public ManualBindContract.View get() {
    return provideInstance(module);
  }

  public static ManualBindContract.View provideInstance(BikeModule module) {
    return proxyProvideManualBindView(module);
  }

  public static BikeModule_ProvideManualBindViewFactory create(BikeModule module) {
    return new BikeModule_ProvideManualBindViewFactory(module);
  }

  public static ManualBindContract.View proxyProvideManualBindView(BikeModule instance) {
    // Only a module built with the ManualBindContract.View constructor passes this check; any
    // other module makes it throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideManualBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
