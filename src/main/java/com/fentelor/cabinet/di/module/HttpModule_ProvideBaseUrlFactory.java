/*
 * Dagger Factory for the base URL: each get() calls provideBaseUrl on the stored module again with
 * nothing cached, and a null result makes checkNotNull throw NullPointerException with the message
 * shown.
 */
package com.fentelor.cabinet.di.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideBaseUrlFactory implements Factory<String> {
  private final HttpModule module;

  public HttpModule_ProvideBaseUrlFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(HttpModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static HttpModule_ProvideBaseUrlFactory create(HttpModule module) {
    return new HttpModule_ProvideBaseUrlFactory(module);
  }

  /**
   * Static form of the same call, usable with any module instance without building a factory.
   */
  public static String proxyProvideBaseUrl(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
