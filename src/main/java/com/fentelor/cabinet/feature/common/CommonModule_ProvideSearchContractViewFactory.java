/*
 * Supplies SearchContract.View from a CommonModule; get and provideInstance delegate to
 * proxyProvideSearchContractView, which DaggerCommonComponent calls for both the search and the
 * map point select presenters.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.feature.common.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideSearchContractViewFactory
    implements Factory<SearchContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideSearchContractViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideInstance(module);
  }

  public static SearchContract.View provideInstance(CommonModule module) {
    return proxyProvideSearchContractView(module);
  }

  public static CommonModule_ProvideSearchContractViewFactory create(CommonModule module) {
    return new CommonModule_ProvideSearchContractViewFactory(module);
  }

  /**
   * Fails with the message below if the module holds no search view, which is the case for any
   * module built from a scan, submit or H5 view.
   */
  public static SearchContract.View proxyProvideSearchContractView(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
