/*
 * Supplies an EquipmentDetailActivity with its presenter. Each injectMembers call asks the held
 * provider for a presenter and writes it through the base activity's injector, so the field it
 * fills belongs to AppBaseActivity.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentDetailActivity_MembersInjector implements MembersInjector<EquipmentDetailActivity> {
  private final Provider<EquipmentDetailPresenter> mPresenterProvider;

  public EquipmentDetailActivity_MembersInjector(Provider<EquipmentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipmentDetailActivity> create(Provider<EquipmentDetailPresenter> mPresenterProvider) {
    return new EquipmentDetailActivity_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(EquipmentDetailActivity instance) {
    // This calls get() once per injection; whether that gives a fresh presenter depends on the
    // provider passed to create.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }
}
