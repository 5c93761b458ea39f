/*
 * Supplies StoreDetailActivity with its presenter. injectMembers takes a StoreDetailPresenter from
 * the provider given at construction and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter, which sets it on the activity. create is a
 * static shortcut for the constructor.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailActivity_MembersInjector implements MembersInjector<StoreDetailActivity> {
  private final Provider<StoreDetailPresenter> mPresenterProvider;

  public StoreDetailActivity_MembersInjector(Provider<StoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDetailActivity> create(
      Provider<StoreDetailPresenter> mPresenterProvider) {
    return new StoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
