/*
 * Injects the activity's presenter by passing the value from mPresenterProvider to the base class
 * injector, which sets mPresenter on AppBaseActivity.
 */
package com.fentelor.cabinet.feature.mine.rule;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleDescActivity_MembersInjector implements MembersInjector<RuleDescActivity> {
  private final Provider<RuleDescPresenter> mPresenterProvider;

  public RuleDescActivity_MembersInjector(Provider<RuleDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RuleDescActivity> create(
      Provider<RuleDescPresenter> mPresenterProvider) {
    return new RuleDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RuleDescActivity instance) {
    // Asks the provider on each injection; whether the instance is shared depends on the provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
