/*
 * Builds a RuleDescPresenter by passing the view to its constructor and then injecting the user
 * model into its field.
 */
package com.fentelor.cabinet.feature.mine.rule;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleDescPresenter_Factory implements Factory<RuleDescPresenter> {
  private final Provider<RuleDescContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public RuleDescPresenter_Factory(Provider<RuleDescContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RuleDescPresenter get() {
    // Each get creates a new presenter, and no instance is cached here.
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static RuleDescPresenter provideInstance(Provider<RuleDescContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    RuleDescPresenter instance = new RuleDescPresenter(mViewProvider.get());
    // The field is set only after construction, so userModel is still null inside the constructor.
    RuleDescPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static RuleDescPresenter_Factory create(Provider<RuleDescContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new RuleDescPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Constructs the presenter without setting userModel, so the caller must inject it before
   * customerPhone runs.
   */
  public static RuleDescPresenter newRuleDescPresenter(RuleDescContract.View rootView) {
    return new RuleDescPresenter(rootView);
  }
}
