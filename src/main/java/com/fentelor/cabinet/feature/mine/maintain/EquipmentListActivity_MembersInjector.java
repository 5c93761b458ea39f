/*
 * Puts an EquipmentListPresenter into EquipmentListActivity. The field is filled through
 * AppBaseActivity_MembersInjector, the injector of the base class. Each injectMembers call asks
 * the provider for a presenter again.
 */
package com.fentelor.cabinet.feature.mine.maintain;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListActivity_MembersInjector implements MembersInjector<EquipmentListActivity> {
  private final Provider<EquipmentListPresenter> mPresenterProvider;

  public EquipmentListActivity_MembersInjector(Provider<EquipmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipmentListActivity> create(
      Provider<EquipmentListPresenter> mPresenterProvider) {
    return new EquipmentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentListActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
