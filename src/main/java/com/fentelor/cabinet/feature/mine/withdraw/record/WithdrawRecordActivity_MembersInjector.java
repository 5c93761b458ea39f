/*
 * Gives a WithdrawRecordActivity its presenter: create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider and stores it through
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.fentelor.cabinet.feature.mine.withdraw.record;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawRecordActivity_MembersInjector implements MembersInjector<WithdrawRecordActivity> {
  private final Provider<WithdrawRecordPresenter> mPresenterProvider;

  public WithdrawRecordActivity_MembersInjector(Provider<WithdrawRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawRecordActivity> create(
      Provider<WithdrawRecordPresenter> mPresenterProvider) {
    return new WithdrawRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawRecordActivity instance) {
    // Whether this returns a fresh presenter or a shared one depends on the provider passed in.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
