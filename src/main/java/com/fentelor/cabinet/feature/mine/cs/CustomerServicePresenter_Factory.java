/*
 * Builds CustomerServicePresenter for Dagger from a provider of the screen's view. get and
 * provideInstance call the provider and construct a new presenter on every call, so nothing is
 * cached here. newCustomerServicePresenter takes the view directly without a provider, and create
 * wraps a provider in a factory.
 */
package com.fentelor.cabinet.feature.mine.cs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final Provider<CustomerServiceContract.View> mViewProvider;

  public CustomerServicePresenter_Factory(Provider<CustomerServiceContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    return provideInstance(mViewProvider);
  }

  public static CustomerServicePresenter provideInstance(
      Provider<CustomerServiceContract.View> mViewProvider) {
    return new CustomerServicePresenter(mViewProvider.get());
  }

  public static CustomerServicePresenter_Factory create(
      Provider<CustomerServiceContract.View> mViewProvider) {
    return new CustomerServicePresenter_Factory(mViewProvider);
  }

  public static CustomerServicePresenter newCustomerServicePresenter(
      CustomerServiceContract.View view) {
    return new CustomerServicePresenter(view);
  }
}
