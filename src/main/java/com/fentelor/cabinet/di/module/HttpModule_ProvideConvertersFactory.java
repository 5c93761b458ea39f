/*
 * Dagger Factory for the converter list: get() calls provideConverters on the stored module every
 * time, so each call yields a newly built list. A null list makes checkNotNull throw
 * NullPointerException.
 */
package com.fentelor.cabinet.di.module;

import java.util.List;

import retrofit2.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideConvertersFactory implements Factory<List<Converter.Factory>> {
  private final HttpModule module;

  public HttpModule_ProvideConvertersFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public List<Converter.Factory> get() {
    return provideInstance(module);
  }

  public static List<Converter.Factory> provideInstance(HttpModule module) {
    return proxyProvideConverters(module);
  }

  public static HttpModule_ProvideConvertersFactory create(HttpModule module) {
    return new HttpModule_ProvideConvertersFactory(module);
  }

  /**
   * Callers that already hold a module use this static path and skip the factory object.
   */
  public static List<Converter.Factory> proxyProvideConverters(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideConverters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
