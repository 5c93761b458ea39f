/*
 * Supplies the ChangeElectric view from a HomeModule. get and provideInstance both end in
 * proxyProvideChangeElectricView, which calls the module's provide method and throws
 * NullPointerException if that method returns null.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.feature.home.change.ChangeElectricContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideChangeElectricViewFactory implements Factory<ChangeElectricContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideChangeElectricViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ChangeElectricContract.View get() {
    return provideInstance(module);
  }

  public static ChangeElectricContract.View provideInstance(HomeModule module) {
    return proxyProvideChangeElectricView(module);
  }

  public static HomeModule_ProvideChangeElectricViewFactory create(HomeModule module) {
    return new HomeModule_ProvideChangeElectricViewFactory(module);
  }

  /**
   * A null here means the module was built for another screen's view, since only the matching
   * constructor fills this field.
   */
  public static ChangeElectricContract.View proxyProvideChangeElectricView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeElectricView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
