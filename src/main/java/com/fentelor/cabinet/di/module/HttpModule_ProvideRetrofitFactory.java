/*
 * Supplies a Retrofit by asking HttpModule.provideRetrofit to combine a Retrofit.Builder with a
 * base URL string, both taken from injected providers. get() delegates to provideInstance, which
 * resolves the providers on every call. proxyProvideRetrofit then turns a null module result into
 * a NullPointerException. Nothing is cached here, so whether one Retrofit is shared depends on the
 * providers passed to create.
 */
package com.fentelor.cabinet.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> baseUrlProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    // The builder is fetched before the base URL, and both are fetched fresh on each call.
    return proxyProvideRetrofit(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit(HttpModule instance, Retrofit.Builder builder,
      String baseUrl) {
    // Rejecting null here means a misbehaving module fails at injection time rather than at first
    // use of the Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
