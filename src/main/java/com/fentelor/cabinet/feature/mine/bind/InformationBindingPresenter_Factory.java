/*
 * Creates InformationBindingPresenter instances for Dagger from a view provider and a user-model
 * provider. Each get call builds a new presenter: the constructor receives the view, and
 * InformationBindingPresenter_MembersInjector sets userModel afterwards.
 */
package com.fentelor.cabinet.feature.mine.bind;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 信息绑定
 */
public final class InformationBindingPresenter_Factory implements Factory<InformationBindingPresenter> {
  private final Provider<InformationBindingContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public InformationBindingPresenter_Factory(
      Provider<InformationBindingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InformationBindingPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static InformationBindingPresenter provideInstance(
      Provider<InformationBindingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Injection follows construction, so userModel is still null while the constructor runs.
    InformationBindingPresenter instance = new InformationBindingPresenter(mViewProvider.get());
    InformationBindingPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither is asked for a value until get is called.
   */
  public static InformationBindingPresenter_Factory create(
      Provider<InformationBindingContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new InformationBindingPresenter_Factory(mViewProvider, userModelProvider);
  }

  /**
   * Returns a presenter whose userModel is unset; it must be injected before bindMopedOrBattery
   * runs.
   */
  public static InformationBindingPresenter newInformationBindingPresenter(
      InformationBindingContract.View view) {
    return new InformationBindingPresenter(view);
  }
}
