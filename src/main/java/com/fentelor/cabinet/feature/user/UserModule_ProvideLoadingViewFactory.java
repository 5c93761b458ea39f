/*
 * Supplies the loading screen's view from a UserModule. The class can serve as a Factory bound to
 * one module or be used through its static methods, and both paths end in a null-checked call to
 * provideLoadingView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.loading.LoadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoadingViewFactory
    implements Factory<LoadingContract.View> {
  private final UserModule module;

  public UserModule_ProvideLoadingViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoadingContract.View get() {
    // Nothing is cached, so each get asks the module again.
    return provideInstance(module);
  }

  public static LoadingContract.View provideInstance(UserModule module) {
    return proxyProvideLoadingView(module);
  }

  public static UserModule_ProvideLoadingViewFactory create(UserModule module) {
    return new UserModule_ProvideLoadingViewFactory(module);
  }

  /** Proxies {@link UserModule#provideLoadingView()}. */
  public static LoadingContract.View proxyProvideLoadingView(UserModule instance) {
    // Throws NullPointerException with this message when the module holds no loading view, for
    // example because it was built for the login screen.
    return Preconditions.checkNotNull(
        instance.provideLoadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
