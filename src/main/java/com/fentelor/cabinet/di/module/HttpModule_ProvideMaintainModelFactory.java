/*
 * Dagger Factory for IMaintainModel. It holds the module and a Provider of Retrofit. On get() it
 * takes a Retrofit from that provider and hands it to HttpModule.provideMaintainModel, failing
 * with NullPointerException on a null model. Nothing is cached here, so repeated get() calls build
 * new models.
 */
package com.fentelor.cabinet.di.module;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideMaintainModelFactory implements Factory<IMaintainModel> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMaintainModelFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMaintainModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IMaintainModel provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit comes from the provider on every call, not once at construction.
    return proxyProvideMaintainModel(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMaintainModelFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMaintainModelFactory(module, retrofitProvider);
  }

  /**
   * The module method receives an already resolved Retrofit, which lets callers supply one
   * directly without a Provider.
   */
  public static IMaintainModel proxyProvideMaintainModel(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMaintainModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
