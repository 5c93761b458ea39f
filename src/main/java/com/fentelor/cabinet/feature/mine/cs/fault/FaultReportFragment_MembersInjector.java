/*
 * Supplies FaultReportFragment with its presenter for Dagger: injectMembers takes one
 * FaultReportPresenter from the stored provider and stores it in the fragment's inherited
 * mPresenter field through AppBaseFragment_MembersInjector.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultReportFragment_MembersInjector implements MembersInjector<FaultReportFragment> {
  private final Provider<FaultReportPresenter> mPresenterProvider;

  public FaultReportFragment_MembersInjector(Provider<FaultReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaultReportFragment> create(
      Provider<FaultReportPresenter> mPresenterProvider) {
    return new FaultReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaultReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
