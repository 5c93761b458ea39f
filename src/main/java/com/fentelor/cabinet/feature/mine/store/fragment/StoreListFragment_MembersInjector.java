/*
 * Fills StoreListFragment's presenter. On each call, injectMembers asks the presenter provider for
 * an instance and hands it to AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public StoreListFragment_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<StoreListPresenter> mPresenterProvider) {
    return new StoreListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
