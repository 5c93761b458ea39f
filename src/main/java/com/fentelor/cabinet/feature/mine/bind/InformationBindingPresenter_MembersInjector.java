/*
 * Sets the userModel field of an InformationBindingPresenter from a provider, as a Dagger
 * MembersInjector.
 */
package com.fentelor.cabinet.feature.mine.bind;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationBindingPresenter_MembersInjector implements MembersInjector<InformationBindingPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InformationBindingPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InformationBindingPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InformationBindingPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InformationBindingPresenter instance) {
    // Asks the provider for a model on every call, so each injected presenter gets whatever the
    // provider hands out at that moment.
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a model can assign it without going through a provider.
   */
  public static void injectUserModel(InformationBindingPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
