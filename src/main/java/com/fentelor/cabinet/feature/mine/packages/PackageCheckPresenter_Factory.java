/*
 * Builds PackageCheckPresenter instances from three providers. The view goes to the constructor,
 * and the two models are set afterwards through PackageCheckPresenter_MembersInjector. This
 * matches the presenter's mix of constructor and field injection. Each get() asks every provider
 * once, so the providers' scoping decides whether models are shared between presenters.
 */
package com.fentelor.cabinet.feature.mine.packages;

import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageCheckPresenter_Factory implements Factory<PackageCheckPresenter> {
  private final Provider<PackageCheckContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public PackageCheckPresenter_Factory(
      Provider<PackageCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public PackageCheckPresenter get() {
    return provideInstance(mViewProvider, userModelProvider, payModelProvider);
  }

  public static PackageCheckPresenter provideInstance(
      Provider<PackageCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    // The instance must exist before its fields can be assigned, and userModel is set before
    // payModel, the same order injectMembers uses.
    PackageCheckPresenter instance = new PackageCheckPresenter(mViewProvider.get());
    PackageCheckPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    PackageCheckPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static PackageCheckPresenter_Factory create(
      Provider<PackageCheckContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new PackageCheckPresenter_Factory(mViewProvider, userModelProvider, payModelProvider);
  }

  /**
   * This builds a presenter from a view alone, so its userModel and payModel stay unset until
   * something injects them.
   */
  public static PackageCheckPresenter newPackageCheckPresenter(
      PackageCheckContract.View view) {
    return new PackageCheckPresenter(view);
  }
}
