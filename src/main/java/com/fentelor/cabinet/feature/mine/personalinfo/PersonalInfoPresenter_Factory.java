/*
 * Builds a PersonalInfoPresenter from a view. get and provideInstance ask mViewProvider for a view
 * on each call and return a new presenter every time. newPersonalInfoPresenter skips the provider
 * and takes a view directly. Nothing is cached here.
 */
package com.fentelor.cabinet.feature.mine.personalinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.View> mViewProvider;

  public PersonalInfoPresenter_Factory(Provider<PersonalInfoContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(mViewProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.View> mViewProvider) {
    return new PersonalInfoPresenter(mViewProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.View> mViewProvider) {
    return new PersonalInfoPresenter_Factory(mViewProvider);
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter(
      PersonalInfoContract.View view) {
    return new PersonalInfoPresenter(view);
  }
}
