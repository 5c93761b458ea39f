/*
 * Dagger member injector that sets the presenter's bikeModel field. injectMembers pulls a model
 * from the provider, while the static injectBikeModel assigns a given one and is also used by the
 * presenter factory.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import com.fentelor.cabinet.data.bike.IBikeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCabinetPresenter_MembersInjector implements MembersInjector<ScanCabinetPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  public ScanCabinetPresenter_MembersInjector(Provider<IBikeModel> bikeModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<ScanCabinetPresenter> create(
      Provider<IBikeModel> bikeModelProvider) {
    return new ScanCabinetPresenter_MembersInjector(bikeModelProvider);
  }

  @Override
  public void injectMembers(ScanCabinetPresenter instance) {
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectBikeModel(ScanCabinetPresenter instance, IBikeModel bikeModel) {
    // The direct write works because the field is package-private and this class shares its
    // package.
    instance.bikeModel = bikeModel;
  }
}
