/*
 * Dagger Factory for IUserModel. It stores the module and a Provider of Retrofit. Each get()
 * fetches a Retrofit, hands it to HttpModule.provideUserModel and rejects a null result with
 * NullPointerException. The factory itself holds no instance, so repeated calls create models
 * anew.
 */
package com.fentelor.cabinet.di.module;

import com.fentelor.cabinet.data.user.IUserModel;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideUserModelFactory implements Factory<IUserModel> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideUserModelFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserModel get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUserModel provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved here on each call, before the module method runs.
    return proxyProvideUserModel(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideUserModelFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideUserModelFactory(module, retrofitProvider);
  }

  /**
   * Static entry that accepts an already resolved Retrofit instead of a Provider.
   */
  public static IUserModel proxyProvideUserModel(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
