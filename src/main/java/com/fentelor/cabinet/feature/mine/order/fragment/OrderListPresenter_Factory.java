/*
 * Builds OrderListPresenter in two steps: constructor injection of the view from mViewProvider,
 * then field injection of userModel through OrderListPresenter_MembersInjector.injectUserModel.
 * Each get() creates a new presenter and asks each provider for an instance once.
 */
package com.fentelor.cabinet.feature.mine.order.fragment;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public OrderListPresenter_Factory(Provider<OrderListContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public OrderListPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static OrderListPresenter provideInstance(Provider<OrderListContract.View> mViewProvider, Provider<IUserModel> userModelProvider) {
    // userModel is null between these two lines, so the constructor must not use it.
    OrderListPresenter instance = new OrderListPresenter(mViewProvider.get());
    OrderListPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(Provider<OrderListContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new OrderListPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Creates a presenter without userModel; the caller must inject it before orderList runs.
   */
  public static OrderListPresenter newOrderListPresenter(OrderListContract.View view) {
    return new OrderListPresenter(view);
  }
}
