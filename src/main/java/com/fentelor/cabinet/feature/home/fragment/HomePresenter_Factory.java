/*
 * Dagger factory that builds a HomePresenter by passing the provided view to the constructor and
 * then setting the user and bike model fields. It returns a new presenter on every get call.
 * newHomePresenter only runs the constructor, so its result has both model fields unset.
 */
package com.fentelor.cabinet.feature.home.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public HomePresenter_Factory(Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(mViewProvider, userModelProvider, bikeModelProvider);
  }

  /**
   * Order matters: the constructor runs first and the two model fields are written afterwards, so
   * nothing in the constructor may use them.
   */
  public static HomePresenter provideInstance(Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IBikeModel> bikeModelProvider) {
    HomePresenter instance = new HomePresenter(mViewProvider.get());
    HomePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    HomePresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider, Provider<IBikeModel> bikeModelProvider) {
    return new HomePresenter_Factory(mViewProvider, userModelProvider, bikeModelProvider);
  }

  /**
   * Leaves userModel and bikeModel null, so the caller must inject both before starting any
   * request.
   */
  public static HomePresenter newHomePresenter(HomeContract.View view) {
    return new HomePresenter(view);
  }
}
