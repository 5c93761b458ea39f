/*
 * Builds CouponCentrePresenter instances for Dagger: each get() takes a view from one provider,
 * constructs the presenter with it and then assigns userModel from the other provider.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCentrePresenter_Factory implements Factory<CouponCentrePresenter> {
  private final Provider<CouponCentreContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public CouponCentrePresenter_Factory(
      Provider<CouponCentreContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public CouponCentrePresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static CouponCentrePresenter provideInstance(
      Provider<CouponCentreContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor injection runs first and field injection second, so userModel is set only once
    // this method returns.
    CouponCentrePresenter instance = new CouponCentrePresenter(mViewProvider.get());
    CouponCentrePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static CouponCentrePresenter_Factory create(
      Provider<CouponCentreContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new CouponCentrePresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Creates a presenter with only its view and leaves userModel unset until a members injector
   * fills it.
   */
  public static CouponCentrePresenter newCouponCentrePresenter(CouponCentreContract.View mView) {
    return new CouponCentrePresenter(mView);
  }
}
