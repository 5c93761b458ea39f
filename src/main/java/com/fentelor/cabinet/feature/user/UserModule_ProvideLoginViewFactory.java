/*
 * Supplies the login screen's view from a UserModule. It works either as a Factory bound to one
 * module or through its static methods, and every path ends in a null-checked call to
 * provideLoginView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoginViewFactory
    implements Factory<LoginContract.View> {
  private final UserModule module;

  public UserModule_ProvideLoginViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Nothing is cached, so each get calls the module again.
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(UserModule module) {
    return proxyProvideLoginView(module);
  }

  public static UserModule_ProvideLoginViewFactory create(UserModule module) {
    return new UserModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link UserModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(UserModule instance) {
    // A module built for any other screen returns null here, which becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
