/*
 * Supplies the third password-reset step's view from a UserModule. It can be used as a Factory
 * holding one module or through its static methods, and every route reaches a null-checked call of
 * provideResetPwdThreeView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideResetPwdThreeViewFactory
  implements Factory<ResetPwdThreeContract.View> {
  private final UserModule module;

  public UserModule_ProvideResetPwdThreeViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ResetPwdThreeContract.View get() {
    // No value is stored, so every get reads the module's field afresh.
    return provideInstance(module);
  }

  public static ResetPwdThreeContract.View provideInstance(UserModule module) {
    return proxyProvideResetPwdThreeView(module);
  }

  public static UserModule_ProvideResetPwdThreeViewFactory create(UserModule module) {
    return new UserModule_ProvideResetPwdThreeViewFactory(module);
  }

  /** Proxies {@link UserModule#provideResetPwdThreeView()}. */
  public static ResetPwdThreeContract.View proxyProvideResetPwdThreeView(UserModule instance) {
    // If the module was built for a different screen, the field is null and this check throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
      instance.provideResetPwdThreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
