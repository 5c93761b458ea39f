/*
 * Dagger Factory for IBikeModel. get() first takes a Retrofit from retrofitProvider, then passes
 * it to HttpModule.provideBikeModel, and rejects a null model with NullPointerException. The
 * factory keeps no instance of its own, so each get() builds a model again.
 */
package com.fentelor.cabinet.di.module;

import com.fentelor.cabinet.data.bike.IBikeModel;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideBikeModelFactory implements Factory<IBikeModel> {
  private final HttpModule module;

  /**
   * Asked once per get(); whether all calls see the same Retrofit depends on this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideBikeModelFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBikeModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IBikeModel provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched here, before the module runs, so a failure inside the provider
    // surfaces from this line.
    return proxyProvideBikeModel(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideBikeModelFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideBikeModelFactory(module, retrofitProvider);
  }

  public static IBikeModel proxyProvideBikeModel(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBikeModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
