/*
 * Supplies InviteFriendsActivity's presenter by passing the provider's value to
 * AppBaseActivity_MembersInjector.injectMPresenter, because mPresenter is declared in the base
 * activity. Each injectMembers call takes a new value from the provider.
 */
package com.fentelor.cabinet.feature.mine.invite;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  public InviteFriendsActivity_MembersInjector(Provider<InviteFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> mPresenterProvider) {
    return new InviteFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
