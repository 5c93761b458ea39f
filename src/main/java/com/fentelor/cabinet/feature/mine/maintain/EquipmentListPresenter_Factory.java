/*
 * Builds EquipmentListPresenter for Dagger. get asks the view provider for a view, constructs the
 * presenter with it, then sets maintainModel through EquipmentListPresenter_MembersInjector. Each
 * call to get therefore makes a new presenter, with both dependencies fetched from their
 * providers. newEquipmentListPresenter only constructs the presenter and leaves the model unset.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentListPresenter_Factory implements Factory<EquipmentListPresenter> {
  private final Provider<EquipmentListContract.View> mViewProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public EquipmentListPresenter_Factory(Provider<EquipmentListContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.mViewProvider = mViewProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  @Override
  public EquipmentListPresenter get() {
    return provideInstance(mViewProvider, maintainModelProvider);
  }

  public static EquipmentListPresenter provideInstance(
      Provider<EquipmentListContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    EquipmentListPresenter instance = new EquipmentListPresenter(mViewProvider.get());
    // Injection has to follow construction; leaving it out keeps maintainModel null, and
    // equipmentPage then fails.
    EquipmentListPresenter_MembersInjector.injectMaintainModel(instance, maintainModelProvider.get());
    return instance;
  }

  public static EquipmentListPresenter_Factory create(
      Provider<EquipmentListContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new EquipmentListPresenter_Factory(mViewProvider, maintainModelProvider);
  }

  public static EquipmentListPresenter newEquipmentListPresenter(EquipmentListContract.View view) {
    return new EquipmentListPresenter(view);
  }
}
