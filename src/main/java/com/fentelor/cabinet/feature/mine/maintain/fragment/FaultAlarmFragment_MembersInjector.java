/*
 * Dagger members injector for FaultAlarmFragment that holds a presenter provider. On injectMembers
 * it takes one get() result from that provider and stores it in the fragment's presenter field
 * through the base fragment's static injector.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultAlarmFragment_MembersInjector implements MembersInjector<FaultAlarmFragment> {
  private final Provider<FaultAlarmPresenter> mPresenterProvider;

  public FaultAlarmFragment_MembersInjector(Provider<FaultAlarmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaultAlarmFragment> create(
      Provider<FaultAlarmPresenter> mPresenterProvider) {
    return new FaultAlarmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaultAlarmFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
