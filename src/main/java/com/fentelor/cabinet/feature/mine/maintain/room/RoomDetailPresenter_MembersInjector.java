/*
 * Sets RoomDetailPresenter's maintainModel field from outside the class, and that assignment only
 * compiles because the field is not private. injectMembers takes a fresh model from the provider
 * on each call. The static injectMaintainModel lets the factory set a model it already holds.
 */
package com.fentelor.cabinet.feature.mine.maintain.room;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDetailPresenter_MembersInjector implements MembersInjector<RoomDetailPresenter> {
  private final Provider<IMaintainModel> maintainModelProvider;

  public RoomDetailPresenter_MembersInjector(Provider<IMaintainModel> maintainModelProvider) {
    this.maintainModelProvider = maintainModelProvider;
  }

  public static MembersInjector<RoomDetailPresenter> create(
      Provider<IMaintainModel> maintainModelProvider) {
    return new RoomDetailPresenter_MembersInjector(maintainModelProvider);
  }

  @Override
  public void injectMembers(RoomDetailPresenter instance) {
    injectMaintainModel(instance, maintainModelProvider.get());
  }

  public static void injectMaintainModel(RoomDetailPresenter instance,
      IMaintainModel maintainModel) {
    instance.maintainModel = maintainModel;
  }
}
