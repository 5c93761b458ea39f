/*
 * Sets EquipmentListPresenter's maintainModel on an existing instance. injectMembers takes the
 * value from the provider, while the static injectMaintainModel takes it directly; the static form
 * is what the factory calls after construction.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListPresenter_MembersInjector implements MembersInjector<EquipmentListPresenter> {
  private final Provider<IMaintainModel> maintainModelProvider;

  public EquipmentListPresenter_MembersInjector(Provider<IMaintainModel> maintainModelProvider) {
    this.maintainModelProvider = maintainModelProvider;
  }

  public static MembersInjector<EquipmentListPresenter> create(
      Provider<IMaintainModel> maintainModelProvider) {
    return new EquipmentListPresenter_MembersInjector(maintainModelProvider);
  }

  @Override
  public void injectMembers(EquipmentListPresenter instance) {
    injectMaintainModel(instance, maintainModelProvider.get());
  }

  public static void injectMaintainModel(EquipmentListPresenter instance,
      IMaintainModel maintainModel) {
    // Writes the package-private field directly, so both classes must stay in the same package.
    instance.maintainModel = maintainModel;
  }
}
