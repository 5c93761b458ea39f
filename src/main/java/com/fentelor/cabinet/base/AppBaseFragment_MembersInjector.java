/*
 * Sets the presenter of an AppBaseFragment from a Provider, in the form Dagger uses for members
 * injection. injectMembers asks the provider for a value on each call and passes it to
 * injectMPresenter, which assigns the public mPresenter field directly.
 */
package com.fentelor.cabinet.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<AppBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<AppBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      AppBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
