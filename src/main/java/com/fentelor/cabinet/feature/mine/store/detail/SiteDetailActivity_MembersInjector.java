/*
 * Dagger members injector for SiteDetailActivity. It holds a presenter provider, and on each
 * injectMembers call it gets an instance and stores it through the base activity's injector.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailActivity_MembersInjector implements MembersInjector<SiteDetailActivity> {
  private final Provider<SiteDetailPresenter> mPresenterProvider;

  public SiteDetailActivity_MembersInjector(Provider<SiteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailActivity> create(
      Provider<SiteDetailPresenter> mPresenterProvider) {
    return new SiteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
