/*
 * Builds FaultReportPresenter instances for the dependency graph from three providers. One
 * supplies the view passed to the constructor, and the other two supply the models set afterwards.
 * Each get call asks every provider again and returns a new presenter with its constructor
 * argument and both model fields filled.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultReportPresenter_Factory implements Factory<FaultReportPresenter> {
  private final Provider<FaultReportContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  private final Provider<IUserModel> userModelProvider;

  public FaultReportPresenter_Factory(Provider<FaultReportContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider, Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public FaultReportPresenter get() {
    return provideInstance(mViewProvider, bikeModelProvider, userModelProvider);
  }

  public static FaultReportPresenter provideInstance(
      Provider<FaultReportContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider) {
    // The constructor runs first and the two field setters after it, because the fields can only
    // be set once the instance exists.
    FaultReportPresenter instance = new FaultReportPresenter(mViewProvider.get());
    FaultReportPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    FaultReportPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static FaultReportPresenter_Factory create(
      Provider<FaultReportContract.View> mViewProvider, Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider) {
    return new FaultReportPresenter_Factory(mViewProvider, bikeModelProvider, userModelProvider);
  }

  /**
   * Builds a presenter from the view alone, so bikeModel and userModel stay null until they are
   * injected separately.
   */
  public static FaultReportPresenter newFaultReportPresenter(FaultReportContract.View view) {
    return new FaultReportPresenter(view);
  }
}
