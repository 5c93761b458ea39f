/*
 * Supplies CustomerServiceActivity with its presenter for Dagger: injectMembers takes one
 * presenter from the provider given at construction and stores it in the activity's inherited
 * mPresenter field through AppBaseActivity_MembersInjector. create is a static shortcut for the
 * constructor.
 */
package com.fentelor.cabinet.feature.mine.cs;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<CustomerServicePresenter> mPresenterProvider;

  public CustomerServiceActivity_MembersInjector(Provider<CustomerServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    return new CustomerServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
