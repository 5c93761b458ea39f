/*
 * Sets the presenter of an AppBaseActivity from a Provider, in the form Dagger uses for members
 * injection. injectMembers asks the provider for a value on each call and hands it to
 * injectMPresenter, which writes the public mPresenter field directly.
 */
package com.fentelor.cabinet.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<AppBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<AppBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      AppBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
