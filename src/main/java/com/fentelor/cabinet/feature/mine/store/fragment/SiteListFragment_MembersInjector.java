/*
 * Fills a SiteListFragment's presenter from a provider, passing the value to
 * AppBaseFragment_MembersInjector so that the base class's field is the one assigned.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteListFragment_MembersInjector implements MembersInjector<SiteListFragment> {
  private final Provider<SiteListPresenter> mPresenterProvider;

  public SiteListFragment_MembersInjector(Provider<SiteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteListFragment> create(
      Provider<SiteListPresenter> mPresenterProvider) {
    return new SiteListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteListFragment instance) {
    // Asks the provider once per call; whether that yields a new presenter depends on the
    // provider's binding.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
