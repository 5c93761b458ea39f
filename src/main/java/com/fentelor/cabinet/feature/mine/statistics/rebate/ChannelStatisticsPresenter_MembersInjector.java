/*
 * Sets the userModel field of an existing ChannelStatisticsPresenter. injectMembers pulls one
 * model from the provider on each call and delegates to the static injectUserModel, which the
 * presenter factory also calls directly.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelStatisticsPresenter_MembersInjector implements MembersInjector<ChannelStatisticsPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public ChannelStatisticsPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ChannelStatisticsPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new ChannelStatisticsPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(ChannelStatisticsPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(ChannelStatisticsPresenter instance, IUserModel userModel) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.userModel = userModel;
  }
}
