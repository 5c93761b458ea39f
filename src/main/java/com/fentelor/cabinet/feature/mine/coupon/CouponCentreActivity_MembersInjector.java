/*
 * Supplies CouponCentreActivity with its presenter by taking one from a provider and assigning it
 * through the base activity's injector, so the presenter field lives in AppBaseActivity.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCentreActivity_MembersInjector implements MembersInjector<CouponCentreActivity> {
  private final Provider<CouponCentrePresenter> mPresenterProvider;

  public CouponCentreActivity_MembersInjector(Provider<CouponCentrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponCentreActivity> create(
      Provider<CouponCentrePresenter> mPresenterProvider) {
    return new CouponCentreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponCentreActivity instance) {
    // Calls get() once per injection; the base injector writes the mPresenter field.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
