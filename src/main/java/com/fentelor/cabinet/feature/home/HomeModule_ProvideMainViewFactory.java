/*
 * Turns a HomeModule into a factory for the main view. Every path ends in proxyProvideMainView,
 * which DaggerHomeComponent calls directly when it builds a MainPresenter.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.feature.home.main.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideMainViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideInstance(module);
  }

  public static MainContract.View provideInstance(HomeModule module) {
    return proxyProvideMainView(module);
  }

  public static HomeModule_ProvideMainViewFactory create(HomeModule module) {
    return new HomeModule_ProvideMainViewFactory(module);
  }

  /**
   * Each call reads the module again, with no caching; a null result throws NullPointerException
   * carrying the given message.
   */
  public static MainContract.View proxyProvideMainView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
