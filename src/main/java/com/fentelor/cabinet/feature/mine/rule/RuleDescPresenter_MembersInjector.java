/*
 * Sets the presenter's userModel field after construction, writing the package-visible field
 * directly from the same package.
 */
package com.fentelor.cabinet.feature.mine.rule;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleDescPresenter_MembersInjector implements MembersInjector<RuleDescPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public RuleDescPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<RuleDescPresenter> create(Provider<IUserModel> userModelProvider) {
    return new RuleDescPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(RuleDescPresenter instance) {
    // Takes one user model from the provider for each injection.
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(RuleDescPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
