/*
 * Sets a ChannelStatisticsActivity's presenter: injectMembers asks mPresenterProvider for a
 * presenter on each call and stores it through AppBaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor, which keeps the provider for
 * later injections.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelStatisticsActivity_MembersInjector
    implements MembersInjector<ChannelStatisticsActivity> {
  private final Provider<ChannelStatisticsPresenter> mPresenterProvider;

  public ChannelStatisticsActivity_MembersInjector(
      Provider<ChannelStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelStatisticsActivity> create(
      Provider<ChannelStatisticsPresenter> mPresenterProvider) {
    return new ChannelStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelStatisticsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
