/*
 * Fills the package-visible payModel field of ApplyRefundPresenter. injectMembers calls
 * payModelProvider.get() once per call. The static injectPayModel lets the factory make the same
 * write on an instance it has just built.
 */
package com.fentelor.cabinet.feature.mine.refund;

import com.fentelor.cabinet.data.pay.IPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundPresenter_MembersInjector implements MembersInjector<ApplyRefundPresenter> {
  private final Provider<IPayModel> payModelProvider;

  public ApplyRefundPresenter_MembersInjector(Provider<IPayModel> payModelProvider) {
    this.payModelProvider = payModelProvider;
  }

  public static MembersInjector<ApplyRefundPresenter> create(
      Provider<IPayModel> payModelProvider) {
    return new ApplyRefundPresenter_MembersInjector(payModelProvider);
  }

  @Override
  public void injectMembers(ApplyRefundPresenter instance) {
    injectPayModel(instance, payModelProvider.get());
  }

  public static void injectPayModel(ApplyRefundPresenter instance, IPayModel payModel) {
    instance.payModel = payModel;
  }
}
