/*
 * Supplies a BikeFragment with its presenter: injectMembers takes a value from the BikePresenter
 * provider and stores it into mPresenter through the base fragment's injector, while the
 * constructor and create only keep the provider.
 */
package com.fentelor.cabinet.feature.bike.fragment;

import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeFragment_MembersInjector implements MembersInjector<BikeFragment> {
  private final Provider<BikePresenter> mPresenterProvider;

  public BikeFragment_MembersInjector(Provider<BikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BikeFragment> create(Provider<BikePresenter> mPresenterProvider) {
    return new BikeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BikeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
