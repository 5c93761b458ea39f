/*
 * Sets FaultAlarmPresenter's maintainModel field. It does this either through injectMembers with a
 * provider or directly through the static injectMaintainModel, which the factory calls.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultAlarmPresenter_MembersInjector implements MembersInjector<FaultAlarmPresenter> {
  private final Provider<IMaintainModel> maintainModelProvider;

  public FaultAlarmPresenter_MembersInjector(Provider<IMaintainModel> maintainModelProvider) {
    this.maintainModelProvider = maintainModelProvider;
  }

  public static MembersInjector<FaultAlarmPresenter> create(
      Provider<IMaintainModel> maintainModelProvider) {
    return new FaultAlarmPresenter_MembersInjector(maintainModelProvider);
  }

  @Override
  public void injectMembers(FaultAlarmPresenter instance) {
    injectMaintainModel(instance, maintainModelProvider.get());
  }

  public static void injectMaintainModel(FaultAlarmPresenter instance,
      IMaintainModel maintainModel) {
    // The field is package-visible, which lets this class assign it directly; calling this again
    // replaces the existing model.
    instance.maintainModel = maintainModel;
  }
}
