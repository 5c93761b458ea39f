/*
 * Sets the presenter's two model fields. injectMembers pulls them from the stored providers, while
 * callers such as the factory can pass values directly to the static setters. The setters write
 * the package-visible fields with no null check, so whatever value is passed is stored.
 */
package com.fentelor.cabinet.feature.mine.packages;

import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageCheckPresenter_MembersInjector implements MembersInjector<PackageCheckPresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IPayModel> payModelProvider;

  public PackageCheckPresenter_MembersInjector(
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    this.userModelProvider = userModelProvider;
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<PackageCheckPresenter> create(
      Provider<IUserModel> userModelProvider,
      Provider<IPayModel> payModelProvider) {
    return new PackageCheckPresenter_MembersInjector(userModelProvider, payModelProvider);
  }

  @Override
  public void injectMembers(PackageCheckPresenter instance) {
    // Each call pulls a value from each provider, so whether presenters share a model depends on
    // how those providers are scoped.
    injectUserModel(instance, userModelProvider.get());
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectUserModel(PackageCheckPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectPayModel(PackageCheckPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
