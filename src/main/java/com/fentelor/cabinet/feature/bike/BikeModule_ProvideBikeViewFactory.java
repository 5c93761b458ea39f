/*
 * Returns the bike view held by a BikeModule through get() → provideInstance →
 * proxyProvideBikeView. DaggerBikeComponent calls the static proxy directly when it builds a
 * BikePresenter.
 */
package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.feature.bike.fragment.BikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeModule_ProvideBikeViewFactory implements Factory<BikeContract.View> {
  private final BikeModule module;

  public BikeModule_ProvideBikeViewFactory(BikeModule module) {
    this.module = module;
  }

  @Override
  public BikeContract.View get() {
    return provideInstance(module);
  }

  public static BikeContract.View provideInstance(BikeModule module) {
    return proxyProvideBikeView(module);
  }

  public static BikeModule_ProvideBikeViewFactory create(BikeModule module) {
    return new BikeModule_ProvideBikeViewFactory(module);
  }

  public static BikeContract.View proxyProvideBikeView(BikeModule instance) {
    // A null here means the module was built with a constructor other than the BikeContract.View
    // one, and the check throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideBikeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
