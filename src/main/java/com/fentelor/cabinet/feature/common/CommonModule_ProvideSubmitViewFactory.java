/*
 * Supplies SubmitContract.View from a CommonModule; get and provideInstance delegate to
 * proxyProvideSubmitView, which DaggerCommonComponent calls directly when it builds a
 * SubmitPresenter.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.feature.common.submit.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideSubmitViewFactory implements Factory<SubmitContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideSubmitViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SubmitContract.View get() {
    return provideInstance(module);
  }

  public static SubmitContract.View provideInstance(CommonModule module) {
    return proxyProvideSubmitView(module);
  }

  public static CommonModule_ProvideSubmitViewFactory create(CommonModule module) {
    return new CommonModule_ProvideSubmitViewFactory(module);
  }

  /**
   * The null check turns a module built with some other view type into an immediate failure
   * carrying the message below.
   */
  public static SubmitContract.View proxyProvideSubmitView(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
