/*
 * Fills BatteryInfoPresenter's maintain model field, either from the held provider or directly
 * through the static setter used by the factory.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoPresenter_MembersInjector implements MembersInjector<BatteryInfoPresenter> {
  private final Provider<IMaintainModel> maintainModelProvider;

  public BatteryInfoPresenter_MembersInjector(Provider<IMaintainModel> maintainModelProvider) {
    this.maintainModelProvider = maintainModelProvider;
  }

  public static MembersInjector<BatteryInfoPresenter> create(
      Provider<IMaintainModel> maintainModelProvider) {
    return new BatteryInfoPresenter_MembersInjector(maintainModelProvider);
  }

  @Override
  public void injectMembers(BatteryInfoPresenter instance) {
    // Draws a new value from the provider on each call, so any sharing depends on the provider's
    // scope.
    injectMaintainModel(instance, maintainModelProvider.get());
  }

  public static void injectMaintainModel(BatteryInfoPresenter instance,
      IMaintainModel maintainModel) {
    // A direct write, so the field must stay non-private and inside this package.
    instance.maintainModel = maintainModel;
  }
}
