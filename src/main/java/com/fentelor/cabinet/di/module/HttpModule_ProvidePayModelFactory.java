/*
 * Dagger Factory for IPayModel. get() resolves a Retrofit through retrofitProvider and passes it
 * to HttpModule.providePayModel. It throws NullPointerException if the module returns null. The
 * factory caches nothing, so each get() produces a new model.
 */
package com.fentelor.cabinet.di.module;

import com.fentelor.cabinet.data.pay.IPayModel;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvidePayModelFactory implements Factory<IPayModel> {
  private final HttpModule module;

  /**
   * Consulted on every get(); sharing one Retrofit across calls is up to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvidePayModelFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPayModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPayModel provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidePayModel(module, retrofitProvider.get());
  }

  public static HttpModule_ProvidePayModelFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvidePayModelFactory(module, retrofitProvider);
  }

  /**
   * Takes a resolved Retrofit so a caller can pass one directly without a Provider.
   */
  public static IPayModel proxyProvidePayModel(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePayModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
