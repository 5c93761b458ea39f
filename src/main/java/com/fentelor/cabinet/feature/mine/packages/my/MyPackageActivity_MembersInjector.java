/*
 * Supplies MyPackageActivity's presenter. On each injectMembers call it pulls one presenter from
 * the provider and passes it to AppBaseActivity_MembersInjector, which sets the mPresenter field
 * of the base activity. The presenter is the only thing this injector sets on the activity.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackageActivity_MembersInjector implements MembersInjector<MyPackageActivity> {
  private final Provider<MyPackagePresenter> mPresenterProvider;

  public MyPackageActivity_MembersInjector(Provider<MyPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPackageActivity> create(
      Provider<MyPackagePresenter> mPresenterProvider) {
    return new MyPackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPackageActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
