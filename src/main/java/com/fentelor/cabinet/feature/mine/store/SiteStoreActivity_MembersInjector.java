/*
 * Supplies a SiteStoreActivity with its presenter. injectMembers takes a value from the presenter
 * provider on each call and stores it through AppBaseActivity's static injector, since the
 * presenter field belongs to that base class.
 */
package com.fentelor.cabinet.feature.mine.store;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteStoreActivity_MembersInjector implements MembersInjector<SiteStoreActivity> {
  private final Provider<SiteStorePresenter> mPresenterProvider;

  public SiteStoreActivity_MembersInjector(Provider<SiteStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteStoreActivity> create(
      Provider<SiteStorePresenter> mPresenterProvider) {
    return new SiteStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteStoreActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
