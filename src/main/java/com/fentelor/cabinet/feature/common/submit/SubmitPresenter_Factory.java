/*
 * Builds SubmitPresenter instances for the dependency graph. get and provideInstance pull a view
 * from the stored provider and construct a new presenter on every call, with no caching.
 * newSubmitPresenter builds one from a view that is already at hand.
 */
package com.fentelor.cabinet.feature.common.submit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPresenter_Factory implements Factory<SubmitPresenter> {
  private final Provider<SubmitContract.View> mViewProvider;

  public SubmitPresenter_Factory(Provider<SubmitContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SubmitPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static SubmitPresenter provideInstance(Provider<SubmitContract.View> mViewProvider) {
    return new SubmitPresenter(mViewProvider.get());
  }

  public static SubmitPresenter_Factory create(Provider<SubmitContract.View> mViewProvider) {
    return new SubmitPresenter_Factory(mViewProvider);
  }

  public static SubmitPresenter newSubmitPresenter(SubmitContract.View mView) {
    return new SubmitPresenter(mView);
  }
}
