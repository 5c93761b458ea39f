/*
 * Supplies the first password-reset step's view from a UserModule. It works as a Factory tied to
 * one module or through its static methods, and both paths route to a null-checked call of
 * provideResetPwdOneView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideResetPwdOneViewFactory
  implements Factory<ResetPwdOneContract.View> {
  private final UserModule module;

  public UserModule_ProvideResetPwdOneViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ResetPwdOneContract.View get() {
    // Each get asks the module again, because no value is kept.
    return provideInstance(module);
  }

  public static ResetPwdOneContract.View provideInstance(UserModule module) {
    return proxyProvideResetPwdOneView(module);
  }

  public static UserModule_ProvideResetPwdOneViewFactory create(UserModule module) {
    return new UserModule_ProvideResetPwdOneViewFactory(module);
  }

  /** Proxies {@link UserModule#provideResetPwdOneView()}. */
  public static ResetPwdOneContract.View proxyProvideResetPwdOneView(UserModule instance) {
    // Fails with NullPointerException and this message when the module was constructed with some
    // other view, because the reset-one field is then null.
    return Preconditions.checkNotNull(
      instance.provideResetPwdOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
