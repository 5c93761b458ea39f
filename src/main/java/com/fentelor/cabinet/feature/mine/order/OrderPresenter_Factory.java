/*
 * Builds OrderPresenter objects for Dagger. get and provideInstance take a view from the provider
 * and call the presenter constructor. create wraps a provider, and newOrderPresenter builds a
 * presenter straight from a view.
 */
package com.fentelor.cabinet.feature.mine.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.View> mViewProvider;

  public OrderPresenter_Factory(Provider<OrderContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OrderPresenter get() {
    // Every get() builds a new presenter, and this factory caches nothing.
    return provideInstance(mViewProvider);
  }

  public static OrderPresenter provideInstance(Provider<OrderContract.View> mViewProvider) {
    return new OrderPresenter(mViewProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<OrderContract.View> mViewProvider) {
    return new OrderPresenter_Factory(mViewProvider);
  }

  public static OrderPresenter newOrderPresenter(OrderContract.View view) {
    return new OrderPresenter(view);
  }
}
