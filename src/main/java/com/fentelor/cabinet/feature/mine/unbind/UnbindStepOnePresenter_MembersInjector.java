/*
 * Sets UnbindStepOnePresenter's userModel field. This happens either through injectMembers, using
 * the stored provider, or directly through the static injectUserModel, which the factory calls
 * right after constructing a presenter.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindStepOnePresenter_MembersInjector implements MembersInjector<UnbindStepOnePresenter> {
  private final Provider<IUserModel> userModelProvider;

  public UnbindStepOnePresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<UnbindStepOnePresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new UnbindStepOnePresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(UnbindStepOnePresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(UnbindStepOnePresenter instance, IUserModel userModel) {
    // Writes the field directly; this works because userModel is package-private and this class is
    // in the same package.
    instance.userModel = userModel;
  }
}
