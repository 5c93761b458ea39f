/*
 * Dagger members injector for CouponCheckActivity. On every call, injectMembers takes a presenter
 * from the provider and sets it through the base activity's injector, so each injection gets
 * whatever instance the provider returns.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCheckActivity_MembersInjector
    implements MembersInjector<CouponCheckActivity> {
  private final Provider<CouponCheckPresenter> mPresenterProvider;

  public CouponCheckActivity_MembersInjector(Provider<CouponCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponCheckActivity> create(
      Provider<CouponCheckPresenter> mPresenterProvider) {
    return new CouponCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponCheckActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
