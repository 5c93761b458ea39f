/*
 * Dagger injector for BuyRecordActivity whose only step hands a BuyRecordPresenter from its
 * provider to the base activity injector's injectMPresenter.
 */
package com.fentelor.cabinet.feature.mine.packages.record;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    // A new presenter is requested from the provider each time.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
