/*
 * Sets the presenter on a BatteryInfoFragment by reusing the base fragment's injector. Only the
 * one presenter field is filled.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoFragment_MembersInjector implements MembersInjector<BatteryInfoFragment> {
  private final Provider<BatteryInfoPresenter> mPresenterProvider;

  public BatteryInfoFragment_MembersInjector(Provider<BatteryInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatteryInfoFragment> create(
      Provider<BatteryInfoPresenter> mPresenterProvider) {
    return new BatteryInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatteryInfoFragment instance) {
    // Writes to the base class's mPresenter field and takes a new value from the provider on each
    // call.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
