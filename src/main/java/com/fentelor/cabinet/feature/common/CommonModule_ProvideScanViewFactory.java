/*
 * Supplies ScanContract.View from a CommonModule; get and provideInstance both delegate to
 * proxyProvideScanView, which DaggerCommonComponent calls directly when building a ScanPresenter.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.feature.common.scan.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideScanViewFactory implements Factory<ScanContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideScanViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return provideInstance(module);
  }

  public static ScanContract.View provideInstance(CommonModule module) {
    return proxyProvideScanView(module);
  }

  public static CommonModule_ProvideScanViewFactory create(CommonModule module) {
    return new CommonModule_ProvideScanViewFactory(module);
  }

  /**
   * Throws with the message below instead of returning null when the module was constructed with a
   * non-scan view, for example an H5 activity.
   */
  public static ScanContract.View proxyProvideScanView(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
