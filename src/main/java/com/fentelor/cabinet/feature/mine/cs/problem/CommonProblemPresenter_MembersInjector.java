/*
 * Fills CommonProblemPresenter's userModel field: injectMembers takes it from the provider, and
 * the static injectUserModel takes a given value, which the factory uses after construction.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemPresenter_MembersInjector implements MembersInjector<CommonProblemPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public CommonProblemPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<CommonProblemPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new CommonProblemPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(CommonProblemPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(CommonProblemPresenter instance, IUserModel userModel) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.userModel = userModel;
  }
}
