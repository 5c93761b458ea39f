/*
 * Sets MyCouponPresenter's package-visible userModel field, either from the stored provider in
 * injectMembers or from a given value in the static injectUserModel, which
 * MyCouponPresenter_Factory calls right after construction.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponPresenter_MembersInjector implements MembersInjector<MyCouponPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public MyCouponPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<MyCouponPresenter> create(Provider<IUserModel> userModelProvider) {
    return new MyCouponPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(MyCouponPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(MyCouponPresenter instance, IUserModel userModel) {
    // This direct assignment needs userModel to stay non-private and in this package.
    instance.userModel = userModel;
  }
}
