/*
 * Builds a FaultAlarmPresenter from two providers. The view is passed to the constructor, and
 * maintainModel is set afterwards through the members injector. Each get() call creates a new
 * presenter.
 */
package com.fentelor.cabinet.feature.mine.maintain.fragment;

import com.fentelor.cabinet.data.maintain.IMaintainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultAlarmPresenter_Factory implements Factory<FaultAlarmPresenter> {
  private final Provider<FaultAlarmContract.View> mViewProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public FaultAlarmPresenter_Factory(Provider<FaultAlarmContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.mViewProvider = mViewProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  @Override
  public FaultAlarmPresenter get() {
    return provideInstance(mViewProvider, maintainModelProvider);
  }

  public static FaultAlarmPresenter provideInstance(Provider<FaultAlarmContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    // The model is assigned only after construction, so the presenter's constructor cannot use
    // maintainModel.
    FaultAlarmPresenter instance = new FaultAlarmPresenter(mViewProvider.get());
    FaultAlarmPresenter_MembersInjector.injectMaintainModel(instance, maintainModelProvider.get());
    return instance;
  }

  public static FaultAlarmPresenter_Factory create(
      Provider<FaultAlarmContract.View> mViewProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new FaultAlarmPresenter_Factory(mViewProvider, maintainModelProvider);
  }

  /**
   * This builds the presenter without maintainModel, so the caller must inject that field before
   * alarmPage runs.
   */
  public static FaultAlarmPresenter newFaultAlarmPresenter(FaultAlarmContract.View view) {
    return new FaultAlarmPresenter(view);
  }
}
