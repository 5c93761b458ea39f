/*
 * Fills in the presenter of a MyCouponActivity: injectMembers takes a value from
 * mPresenterProvider on each call and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter, so the activity's mPresenter is set without
 * the activity building it.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<MyCouponPresenter> mPresenterProvider;

  public MyCouponActivity_MembersInjector(Provider<MyCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponActivity> create(
      Provider<MyCouponPresenter> mPresenterProvider) {
    return new MyCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
