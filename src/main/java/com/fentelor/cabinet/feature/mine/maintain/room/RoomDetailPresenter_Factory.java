/*
 * Builds RoomDetailPresenter for Dagger. get takes the view from one provider and constructs the
 * presenter, then sets maintainModel through RoomDetailPresenter_MembersInjector with a model from
 * the other provider. Each get call creates a new presenter and asks both providers again, so
 * which objects are shared depends on how those providers are scoped.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDetailPresenter_Factory implements Factory<RoomDetailPresenter> {
  private final Provider<RoomDetailContract.View> mViewProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public RoomDetailPresenter_Factory(Provider<RoomDetailContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.mViewProvider = mViewProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  @Override
  public RoomDetailPresenter get() {
    return provideInstance(mViewProvider, maintainModelProvider);
  }

  public static RoomDetailPresenter provideInstance(Provider<RoomDetailContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    RoomDetailPresenter instance = new RoomDetailPresenter(mViewProvider.get());
    RoomDetailPresenter_MembersInjector.injectMaintainModel(instance, maintainModelProvider.get());
    return instance;
  }

  public static RoomDetailPresenter_Factory create(Provider<RoomDetailContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new RoomDetailPresenter_Factory(mViewProvider, maintainModelProvider);
  }

  /**
   * This skips field injection, so maintainModel stays null until injectMaintainModel is called.
   */
  public static RoomDetailPresenter newRoomDetailPresenter(RoomDetailContract.View view) {
    return new RoomDetailPresenter(view);
  }
}
