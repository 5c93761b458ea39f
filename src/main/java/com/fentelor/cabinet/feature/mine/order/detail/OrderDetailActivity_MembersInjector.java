/*
 * Injects the presenter into an OrderDetailActivity. Each injectMembers call takes one
 * OrderDetailPresenter from the provider and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter for the base activity. create is a static
 * shortcut for the constructor.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Calling get() on each injection leaves any reuse of the presenter up to the provider.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
