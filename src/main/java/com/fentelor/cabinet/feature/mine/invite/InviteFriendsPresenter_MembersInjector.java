/*
 * Sets the userModel field of an existing InviteFriendsPresenter. injectMembers asks the provider
 * for a model on each call, while the static injectUserModel takes a ready model, so the factory
 * can reuse the same assignment. The field has no access modifier, which is why direct assignment
 * works from this package.
 */
package com.fentelor.cabinet.feature.mine.invite;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsPresenter_MembersInjector implements MembersInjector<InviteFriendsPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public InviteFriendsPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<InviteFriendsPresenter> create(
      Provider<IUserModel> userModelProvider) {
    return new InviteFriendsPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(InviteFriendsPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(InviteFriendsPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
