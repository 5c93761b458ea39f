/*
 * Puts a SubmitPresenter into a SubmitActivity. The constructor or create stores a provider, and
 * each injectMembers call takes a presenter from it and hands it to the base activity's injector.
 */
package com.fentelor.cabinet.feature.common.submit;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitActivity_MembersInjector implements MembersInjector<SubmitActivity> {
  private final Provider<SubmitPresenter> mPresenterProvider;

  public SubmitActivity_MembersInjector(Provider<SubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitActivity> create(
      Provider<SubmitPresenter> mPresenterProvider) {
    return new SubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitActivity instance) {
    // The presenter field belongs to AppBaseActivity, so the assignment goes through that class's
    // injector.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
