/*
 * Dagger members injector for CouponCheckPresenter that fills its userModel field from a provider.
 * injectMembers fetches a value on each call, and the factory also uses the static injectUserModel
 * right after construction.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCheckPresenter_MembersInjector
    implements MembersInjector<CouponCheckPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public CouponCheckPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<CouponCheckPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new CouponCheckPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(CouponCheckPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectUserModel(CouponCheckPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
