/*
 * Gives ChangeRecordActivity its presenter: injectMembers takes a ChangeRecordPresenter from the
 * provider and stores it as mPresenter.
 */
package com.fentelor.cabinet.feature.home.change.record;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRecordActivity_MembersInjector implements MembersInjector<ChangeRecordActivity> {
  private final Provider<ChangeRecordPresenter> mPresenterProvider;

  public ChangeRecordActivity_MembersInjector(Provider<ChangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeRecordActivity> create(
      Provider<ChangeRecordPresenter> mPresenterProvider) {
    return new ChangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeRecordActivity instance) {
    // mPresenter lives in AppBaseActivity, so the write goes through that class's static injector
    // instead of a direct field assignment.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
