/*
 * Supplies the password-setting screen's view from a UserModule. It serves either as a Factory
 * bound to one module or through its static methods, and all of them end in a null-checked call of
 * provideSettingPasswordView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.password.SettingPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSettingPasswordViewFactory
  implements Factory<SettingPasswordContract.View> {
  private final UserModule module;

  public UserModule_ProvideSettingPasswordViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public SettingPasswordContract.View get() {
    // Keeps nothing between calls, so each get goes back to the module.
    return provideInstance(module);
  }

  public static SettingPasswordContract.View provideInstance(UserModule module) {
    return proxyProvideSettingPasswordView(module);
  }

  public static UserModule_ProvideSettingPasswordViewFactory create(UserModule module) {
    return new UserModule_ProvideSettingPasswordViewFactory(module);
  }

  /** Proxies {@link UserModule#provideSettingPasswordView()}. */
  public static SettingPasswordContract.View proxyProvideSettingPasswordView(UserModule instance) {
    // Throws NullPointerException with this message unless the module was built from a
    // SettingPasswordContract.View, since any other constructor leaves this field null.
    return Preconditions.checkNotNull(
      instance.provideSettingPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
