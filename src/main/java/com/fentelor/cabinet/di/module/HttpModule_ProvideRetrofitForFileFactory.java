/*
 * Supplies a second Retrofit, built by HttpModule.provideRetrofitForFile directly from an
 * OkHttpClient and a base URL rather than from a provided Retrofit.Builder. As in the other
 * factories, get() goes through provideInstance, which resolves both providers on each call.
 * proxyProvideRetrofitForFile then calls the module and rejects null. The module and providers are
 * stored once at construction, and no result is retained between calls.
 */
package com.fentelor.cabinet.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitForFileFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public HttpModule_ProvideRetrofitForFileFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    // The client is resolved before the base URL, and a failure in either provider escapes from
    // get() unchanged.
    return proxyProvideRetrofitForFile(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static HttpModule_ProvideRetrofitForFileFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new HttpModule_ProvideRetrofitForFileFactory(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofitForFile(HttpModule instance, OkHttpClient client,
      String baseUrl) {
    // A null result throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideRetrofitForFile(client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
