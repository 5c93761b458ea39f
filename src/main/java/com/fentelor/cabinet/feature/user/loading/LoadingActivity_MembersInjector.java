/*
 * Dagger members injector for LoadingActivity. It holds a presenter provider, and injectMembers
 * takes a LoadingPresenter from it and stores it in the activity's base-class field through
 * AppBaseActivity_MembersInjector.
 */
package com.fentelor.cabinet.feature.user.loading;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {

  private final Provider<LoadingPresenter> mPresenterProvider;

  public LoadingActivity_MembersInjector(Provider<LoadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<LoadingPresenter> mPresenterProvider) {
    return new LoadingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // The provider is asked again on every injection, so its scope decides whether the instance is
    // shared.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
