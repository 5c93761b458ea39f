/*
 * Supplies a Retrofit.Builder by handing an OkHttpClient and a list of Converter.Factory to
 * HttpModule.provideRetrofitBuilder. Calls run get() → provideInstance →
 * proxyProvideRetrofitBuilder. provideInstance resolves both providers, and
 * proxyProvideRetrofitBuilder calls the module and rejects a null result. The constructor and
 * create only store the module and providers. Nothing is cached, so every get() asks both
 * providers and the module again.
 */
package com.fentelor.cabinet.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<List<Converter.Factory>> convertersProvider;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> convertersProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.convertersProvider = convertersProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, clientProvider, convertersProvider);
  }

  public static Retrofit.Builder provideInstance(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> convertersProvider) {
    // Java evaluates arguments left to right, so the client is resolved before the converter list,
    // and an exception from either provider propagates out of get().
    return proxyProvideRetrofitBuilder(module, clientProvider.get(), convertersProvider.get());
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> convertersProvider) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module, clientProvider, convertersProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(HttpModule instance,
      OkHttpClient client, List<Converter.Factory> converters) {
    // A null builder from the module becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(client, converters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
