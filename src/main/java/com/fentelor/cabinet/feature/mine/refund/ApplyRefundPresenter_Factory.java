/*
 * Builds an ApplyRefundPresenter in two steps. The constructor takes the view from mViewProvider,
 * and then payModel is set through ApplyRefundPresenter_MembersInjector.injectPayModel, because
 * payModel is a field and not a constructor argument. newApplyRefundPresenter skips the second
 * step, so its result has a null payModel until something injects it.
 */
package com.fentelor.cabinet.feature.mine.refund;

import com.fentelor.cabinet.data.pay.IPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private final Provider<ApplyRefundContract.View> mViewProvider;

  private final Provider<IPayModel> payModelProvider;

  public ApplyRefundPresenter_Factory(Provider<ApplyRefundContract.View> mViewProvider,
      Provider<IPayModel> payModelProvider) {
    this.mViewProvider = mViewProvider;
    this.payModelProvider = payModelProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    return provideInstance(mViewProvider, payModelProvider);
  }

  public static ApplyRefundPresenter provideInstance(
      Provider<ApplyRefundContract.View> mViewProvider, Provider<IPayModel> payModelProvider) {
    ApplyRefundPresenter instance = new ApplyRefundPresenter(mViewProvider.get());
    // Until this line runs, payModel is null, so calling depositRefund before this point would
    // have no model to call.
    ApplyRefundPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());
    return instance;
  }

  public static ApplyRefundPresenter_Factory create(
      Provider<ApplyRefundContract.View> mViewProvider, Provider<IPayModel> payModelProvider) {
    return new ApplyRefundPresenter_Factory(mViewProvider, payModelProvider);
  }

  public static ApplyRefundPresenter newApplyRefundPresenter(
      ApplyRefundContract.View view) {
    return new ApplyRefundPresenter(view);
  }
}
