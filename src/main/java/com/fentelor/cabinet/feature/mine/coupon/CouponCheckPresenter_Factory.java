/*
 * Dagger factory for CouponCheckPresenter. On every call, get builds a new presenter by passing
 * the provided view to the constructor and then injecting the user model field. create wraps the
 * two providers, while newCouponCheckPresenter constructs a presenter without field injection.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCheckPresenter_Factory implements Factory<CouponCheckPresenter> {
  private final Provider<CouponCheckContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public CouponCheckPresenter_Factory(Provider<CouponCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public CouponCheckPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static CouponCheckPresenter provideInstance(Provider<CouponCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection happens before field injection, so userModel is still null while the
    // constructor runs.
    CouponCheckPresenter instance = new CouponCheckPresenter(mViewProvider.get());
    CouponCheckPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static CouponCheckPresenter_Factory create(
      Provider<CouponCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new CouponCheckPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * The returned presenter has no userModel until something injects it, so calling buyCanUseCoupon
   * before then throws NullPointerException.
   */
  public static CouponCheckPresenter newCouponCheckPresenter(CouponCheckContract.View view) {
    return new CouponCheckPresenter(view);
  }
}
