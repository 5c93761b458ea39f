/*
 * Fills the userModel field of a CouponCentrePresenter from a provider; the factory calls the
 * static injectUserModel directly with a value it has already fetched.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCentrePresenter_MembersInjector implements MembersInjector<CouponCentrePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public CouponCentrePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<CouponCentrePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new CouponCentrePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(CouponCentrePresenter instance) {
    // Fetches from the provider on each call, so every injected presenter gets whatever the
    // provider returns at that moment.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(CouponCentrePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
