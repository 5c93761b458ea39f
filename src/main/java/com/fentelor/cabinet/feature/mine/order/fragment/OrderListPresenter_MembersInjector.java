/*
 * Sets OrderListPresenter's userModel field from the provider. The static injectUserModel is
 * shared with OrderListPresenter_Factory, which works only because the field is package-visible
 * and both classes are in the same package.
 */
package com.fentelor.cabinet.feature.mine.order.fragment;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<IUserModel> userModelProvider;

  public OrderListPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<OrderListPresenter> create(Provider<IUserModel> userModelProvider) {
    return new OrderListPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(OrderListPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
