/*
 * Sets the activity's mPresenter after the activity has been constructed. Each injectMembers call
 * takes a value from mPresenterProvider.get() and hands the write to
 * AppBaseActivity_MembersInjector, which owns the mPresenter field of the base class.
 */
package com.fentelor.cabinet.feature.mine.refund;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<ApplyRefundPresenter> mPresenterProvider;

  public ApplyRefundActivity_MembersInjector(
      Provider<ApplyRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(
      Provider<ApplyRefundPresenter> mPresenterProvider) {
    return new ApplyRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
