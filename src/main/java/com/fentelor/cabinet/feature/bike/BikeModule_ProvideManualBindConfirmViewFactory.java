/*
 * Returns the BindConfirmContract.View held by a BikeModule through get() → provideInstance →
 * proxyProvideManualBindConfirmView. DaggerBikeComponent calls the static proxy directly when it
 * builds a BindConfirmPresenter.
 */
package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeModule_ProvideManualBindConfirmViewFactory implements Factory<BindConfirmContract.View> {
  private final BikeModule module;

  public BikeModule_ProvideManualBindConfirmViewFactory(BikeModule module) {
    this.module = module;
  }

  @Override
  public BindConfirmContract.View get() {
    return provideInstance(module);
  }

  public static BindConfirmContract.View provideInstance(BikeModule module) {
    return proxyProvideManualBindConfirmView(module);
  }

  public static BikeModule_ProvideManualBindConfirmViewFactory create(BikeModule module) {
    return new BikeModule_ProvideManualBindConfirmViewFactory(module);
  }

  public static BindConfirmContract.View proxyProvideManualBindConfirmView(BikeModule instance) {
    // This throws NullPointerException unless the module came from the BindConfirmContract.View
    // constructor, because the other constructors leave this view null.
    return Preconditions.checkNotNull(instance.provideManualBindConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
