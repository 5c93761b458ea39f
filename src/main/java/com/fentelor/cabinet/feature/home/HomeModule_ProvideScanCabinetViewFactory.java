/*
 * Supplies the scan-cabinet view to the injection graph by asking the held HomeModule for it. The
 * instance get method and the static create and provideInstance entry points all end in
 * proxyProvideScanCabinetView, which rejects a null result.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideScanCabinetViewFactory implements Factory<ScanCabinetContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideScanCabinetViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ScanCabinetContract.View get() {
    return provideInstance(module);
  }

  public static ScanCabinetContract.View provideInstance(HomeModule module) {
    return proxyProvideScanCabinetView(module);
  }

  public static HomeModule_ProvideScanCabinetViewFactory create(HomeModule module) {
    return new HomeModule_ProvideScanCabinetViewFactory(module);
  }

  public static ScanCabinetContract.View proxyProvideScanCabinetView(HomeModule instance) {
    // checkNotNull throws a NullPointerException with this message rather than handing a null view
    // to callers, because the provides method is not marked as nullable.
    return Preconditions.checkNotNull(instance.provideScanCabinetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
