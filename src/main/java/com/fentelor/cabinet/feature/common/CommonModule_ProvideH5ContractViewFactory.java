/*
 * Supplies H5Contract.View from a CommonModule; get and provideInstance both end in
 * proxyProvideH5ContractView, which DaggerCommonComponent also calls directly when it builds an
 * H5Presenter.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.feature.common.h5.H5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideH5ContractViewFactory implements Factory<H5Contract.View> {
  private final CommonModule module;

  public CommonModule_ProvideH5ContractViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public H5Contract.View get() {
    return provideInstance(module);
  }

  public static H5Contract.View provideInstance(CommonModule module) {
    return proxyProvideH5ContractView(module);
  }

  public static CommonModule_ProvideH5ContractViewFactory create(CommonModule module) {
    return new CommonModule_ProvideH5ContractViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws with this message when the module was built for another view
   * type and returns null here, so the failure shows at injection time.
   */
  public static H5Contract.View proxyProvideH5ContractView(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideH5ContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
