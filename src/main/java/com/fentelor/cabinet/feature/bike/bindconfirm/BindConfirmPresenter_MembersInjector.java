/*
 * Sets BindConfirmPresenter's bikeModel field: injectMembers fetches a model from the provider and
 * delegates to the static injectBikeModel, which BindConfirmPresenter_Factory also calls directly
 * right after construction.
 */
package com.fentelor.cabinet.feature.bike.bindconfirm;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindConfirmPresenter_MembersInjector
    implements MembersInjector<BindConfirmPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public BindConfirmPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<BindConfirmPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new BindConfirmPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(BindConfirmPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(BindConfirmPresenter instance, IBikeModel bikeModel) {
    // bikeModel has package access, so this direct write works only from the presenter's own
    // package.
    instance.bikeModel = bikeModel;
  }
}
