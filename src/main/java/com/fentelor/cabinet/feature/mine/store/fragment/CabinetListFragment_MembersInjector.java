/*
 * Injects the presenter into a CabinetListFragment: it takes an instance from the provider and
 * passes it to the base fragment's injector, which sets mPresenter.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetListFragment_MembersInjector implements MembersInjector<CabinetListFragment> {
  private final Provider<CabinetListPresenter> mPresenterProvider;

  public CabinetListFragment_MembersInjector(Provider<CabinetListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CabinetListFragment> create(
      Provider<CabinetListPresenter> mPresenterProvider) {
    return new CabinetListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CabinetListFragment instance) {
    // Each call asks the provider for an instance, so the provider's scope decides whether
    // fragments share a presenter.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
