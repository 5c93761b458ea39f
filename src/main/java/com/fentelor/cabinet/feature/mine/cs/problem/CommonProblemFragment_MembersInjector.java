/*
 * Supplies CommonProblemFragment's presenter: injectMembers takes a value from the provider and
 * stores it through the base fragment's injector.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemFragment_MembersInjector implements MembersInjector<CommonProblemFragment> {
  private final Provider<CommonProblemPresenter> mPresenterProvider;

  public CommonProblemFragment_MembersInjector(Provider<CommonProblemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonProblemFragment> create(
      Provider<CommonProblemPresenter> mPresenterProvider) {
    return new CommonProblemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonProblemFragment instance) {
    // The presenter field belongs to AppBaseFragment, so its injector does the assignment.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
