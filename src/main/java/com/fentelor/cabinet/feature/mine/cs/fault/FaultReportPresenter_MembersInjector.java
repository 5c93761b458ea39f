/*
 * Fills the presenter's two injected model fields, either on an existing instance through
 * injectMembers or one field at a time through the static setters that the factory also calls.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultReportPresenter_MembersInjector implements MembersInjector<FaultReportPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public FaultReportPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<FaultReportPresenter> create(
      Provider<IBikeModel> bikeModelProvider, Provider<IUserModel> userModelProvider) {
    return new FaultReportPresenter_MembersInjector(bikeModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(FaultReportPresenter instance) {
    // Each call asks both providers again, so whether the models are shared depends on how those
    // providers are scoped.
    injectBikeModel(instance, bikeModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectBikeModel(FaultReportPresenter instance, IBikeModel bikeModel) {
    // Assigns the field directly, which requires bikeModel to be visible from this package rather
    // than private.
    instance.bikeModel = bikeModel;
  }

  public static void injectUserModel(FaultReportPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
