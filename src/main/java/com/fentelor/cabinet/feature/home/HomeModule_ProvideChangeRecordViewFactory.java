/*
 * Wraps a HomeModule as a factory for the ChangeRecord view. create stores the module, and each
 * get goes through provideInstance to proxyProvideChangeRecordView, which returns the module's
 * view or fails.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.feature.home.change.record.ChangeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideChangeRecordViewFactory implements Factory<ChangeRecordContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideChangeRecordViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ChangeRecordContract.View get() {
    return provideInstance(module);
  }

  public static ChangeRecordContract.View provideInstance(HomeModule module) {
    return proxyProvideChangeRecordView(module);
  }

  public static HomeModule_ProvideChangeRecordViewFactory create(HomeModule module) {
    return new HomeModule_ProvideChangeRecordViewFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message when provideChangeRecordView returns
   * null, which happens for a module built around any other view type.
   */
  public static ChangeRecordContract.View proxyProvideChangeRecordView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
