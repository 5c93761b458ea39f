/*
 * Supplies the binding activity's presenter after construction. injectMembers takes a presenter
 * from the provider on every call and stores it through
 * AppBaseActivity_MembersInjector.injectMPresenter. The field it sets therefore belongs to the
 * shared base activity, not to this class.
 */
package com.fentelor.cabinet.feature.mine.bind;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationBindingActivity_MembersInjector implements MembersInjector<InformationBindingActivity> {
  private final Provider<InformationBindingPresenter> mPresenterProvider;

  public InformationBindingActivity_MembersInjector(
      Provider<InformationBindingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationBindingActivity> create(
      Provider<InformationBindingPresenter> mPresenterProvider) {
    return new InformationBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationBindingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
