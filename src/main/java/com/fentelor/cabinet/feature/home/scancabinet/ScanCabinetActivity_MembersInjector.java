/*
 * Dagger member injector for the scan activity: each injectMembers call takes a presenter from the
 * provider and hands it to the base activity injector, which stores it as the activity's
 * presenter.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCabinetActivity_MembersInjector implements MembersInjector<ScanCabinetActivity> {
  private final Provider<ScanCabinetPresenter> mPresenterProvider;

  public ScanCabinetActivity_MembersInjector(
      Provider<ScanCabinetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCabinetActivity> create(
      Provider<ScanCabinetPresenter> mPresenterProvider) {
    return new ScanCabinetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCabinetActivity instance) {
    // provider.get() runs on every call, so whether presenters are shared depends on how the
    // provider is scoped.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
