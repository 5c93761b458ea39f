/*
 * Builds MyCouponPresenter objects for injection. get creates a presenter with the view from
 * mViewProvider and then sets its userModel field through MyCouponPresenter_MembersInjector;
 * userModel is a field rather than a constructor argument, so it is set in this second step.
 * newMyCouponPresenter builds one without setting userModel.
 */
package com.fentelor.cabinet.feature.mine.coupon;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final Provider<MyCouponContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public MyCouponPresenter_Factory(Provider<MyCouponContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MyCouponPresenter get() {
    // Each call asks both providers again and returns a new presenter.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static MyCouponPresenter provideInstance(Provider<MyCouponContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    MyCouponPresenter instance = new MyCouponPresenter(mViewProvider.get());
    MyCouponPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static MyCouponPresenter_Factory create(Provider<MyCouponContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new MyCouponPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static MyCouponPresenter newMyCouponPresenter(MyCouponContract.View view) {
    return new MyCouponPresenter(view);
  }
}
