/*
 * Builds InviteFriendsPresenter objects for Dagger from a view provider and a user model provider.
 * get and the static provideInstance call the constructor with the view, then set userModel
 * through the members injector, so their presenters are complete. newInviteFriendsPresenter only
 * calls the constructor and leaves userModel unset until injectUserModel runs. create stores the
 * providers without calling them, and each get asks both providers again.
 */
package com.fentelor.cabinet.feature.mine.invite;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
  private final Provider<InviteFriendsContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InviteFriendsPresenter_Factory(Provider<InviteFriendsContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InviteFriendsPresenter provideInstance(
      Provider<InviteFriendsContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // The constructor has to run first, because the field can only be set on an existing instance.
    InviteFriendsPresenter instance = new InviteFriendsPresenter(mViewProvider.get());
    InviteFriendsPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static InviteFriendsPresenter_Factory create(
      Provider<InviteFriendsContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    return new InviteFriendsPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static InviteFriendsPresenter newInviteFriendsPresenter(
      InviteFriendsContract.View mView) {
    return new InviteFriendsPresenter(mView);
  }
}
