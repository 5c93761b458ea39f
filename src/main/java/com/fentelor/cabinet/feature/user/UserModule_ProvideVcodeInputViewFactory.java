/*
 * Supplies the verification-code input screen's view from a UserModule. It can act as a Factory
 * bound to one module or be called statically, and both forms end in a null-checked call of
 * provideVcodeInputView.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.feature.user.vcode.VcodeInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideVcodeInputViewFactory
    implements Factory<VcodeInputContract.View> {
  private final UserModule module;

  public UserModule_ProvideVcodeInputViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public VcodeInputContract.View get() {
    // Each get calls the module again, since nothing is cached.
    return provideInstance(module);
  }

  public static VcodeInputContract.View provideInstance(UserModule module) {
    return proxyProvideVcodeInputView(module);
  }

  public static UserModule_ProvideVcodeInputViewFactory create(UserModule module) {
    return new UserModule_ProvideVcodeInputViewFactory(module);
  }

  /** Proxies {@link UserModule#provideVcodeInputView()}. */
  public static VcodeInputContract.View proxyProvideVcodeInputView(UserModule instance) {
    // A module made for another screen returns null here, and the check then throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideVcodeInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
