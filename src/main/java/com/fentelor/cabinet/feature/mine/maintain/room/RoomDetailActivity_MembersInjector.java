/*
 * Implements Dagger's MembersInjector for the room detail screen: each injectMembers call asks the
 * provider for a presenter. It hands that presenter to the base activity's injector, which sets
 * the activity's mPresenter field.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  private final Provider<RoomDetailPresenter> mPresenterProvider;

  public RoomDetailActivity_MembersInjector(Provider<RoomDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomDetailActivity> create(
      Provider<RoomDetailPresenter> mPresenterProvider) {
    return new RoomDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
