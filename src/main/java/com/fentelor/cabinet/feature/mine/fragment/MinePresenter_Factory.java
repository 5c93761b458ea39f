/*
 * Builds MinePresenter instances for Dagger in two steps. The constructor receives the view from
 * its provider, and then the two model fields are set through MinePresenter_MembersInjector's
 * static setters. get() reads every provider again on each call, so each call builds a new
 * presenter. newMinePresenter runs only the constructor.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class creates {@link MinePresenter} instances from a {@link Factory}.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public MinePresenter_Factory(
      Provider<MineContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  @Override
  public MinePresenter get() {
    return provideInstance(mViewProvider, userModelProvider, bikeModelProvider);
  }

  public static MinePresenter provideInstance(
      Provider<MineContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IBikeModel> bikeModelProvider) {
    // The presenter has to exist before its fields can be set, so construction comes first and the
    // two injections follow.
    MinePresenter instance = new MinePresenter(mViewProvider.get());
    MinePresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    MinePresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<MineContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new MinePresenter_Factory(mViewProvider, userModelProvider, bikeModelProvider);
  }

  /**
   * Only the constructor runs here, so userModel and bikeModel stay null until something injects
   * them.
   */
  public static MinePresenter newMinePresenter(MineContract.View mView) {
    return new MinePresenter(mView);
  }
}
