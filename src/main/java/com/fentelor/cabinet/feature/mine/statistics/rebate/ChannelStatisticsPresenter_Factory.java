/*
 * Builds ChannelStatisticsPresenter instances from a view provider and a user model provider.
 * get() creates a fresh presenter on every call. It passes the provided view to the constructor
 * and then sets userModel through the members injector, so the field is filled only after
 * construction. newChannelStatisticsPresenter constructs without that second step, leaving
 * userModel unset.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelStatisticsPresenter_Factory implements Factory<ChannelStatisticsPresenter> {
  private final Provider<ChannelStatisticsContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public ChannelStatisticsPresenter_Factory(Provider<ChannelStatisticsContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ChannelStatisticsPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static ChannelStatisticsPresenter provideInstance(
      Provider<ChannelStatisticsContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Each provider's get() is called once for every presenter built, and the view must exist
    // before the user model is attached.
    ChannelStatisticsPresenter instance = new ChannelStatisticsPresenter(mViewProvider.get());
    ChannelStatisticsPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static ChannelStatisticsPresenter_Factory create(
      Provider<ChannelStatisticsContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new ChannelStatisticsPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static ChannelStatisticsPresenter newChannelStatisticsPresenter(
      ChannelStatisticsContract.View view) {
    return new ChannelStatisticsPresenter(view);
  }
}
