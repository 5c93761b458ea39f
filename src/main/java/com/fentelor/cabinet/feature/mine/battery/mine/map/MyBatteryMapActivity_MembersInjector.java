/*
 * Supplies MyBatteryMapActivity's presenter by taking one MyBatteryMapPresenter from the provider
 * on each injectMembers call. It passes that presenter to the base activity's injector, which
 * assigns the inherited mPresenter field that onViewClicked uses.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBatteryMapActivity_MembersInjector implements MembersInjector<MyBatteryMapActivity> {
  private final Provider<MyBatteryMapPresenter> mPresenterProvider;

  public MyBatteryMapActivity_MembersInjector(Provider<MyBatteryMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBatteryMapActivity> create(
      Provider<MyBatteryMapPresenter> mPresenterProvider) {
    return new MyBatteryMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBatteryMapActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
