/*
 * Creates OrderDetailPresenter objects for Dagger. get delegates to provideInstance, which fetches
 * a view from the stored provider and calls the presenter constructor. The static create builds a
 * factory from a provider, and newOrderDetailPresenter builds a presenter straight from a view.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> mViewProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Every get() returns a new presenter, and this factory caches nothing.
    return provideInstance(mViewProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<OrderDetailContract.View> mViewProvider) {
    return new OrderDetailPresenter(mViewProvider.get());
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.View> mViewProvider) {
    return new OrderDetailPresenter_Factory(mViewProvider);
  }

  /**
   * Bypasses the provider when the caller already has the view.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.View view) {
    return new OrderDetailPresenter(view);
  }
}
