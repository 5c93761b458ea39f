/*
 * Sets MinePresenter's userModel and bikeModel fields after the presenter exists. injectMembers
 * takes one value from each provider and assigns it through the static setters.
 * MinePresenter_Factory also calls those setters directly. They write package-private fields,
 * which only code in this package can reach.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public MinePresenter_MembersInjector(
      Provider<IUserModel> userModelProvider, Provider<IBikeModel> bikeModelProvider) {
    this.userModelProvider = userModelProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<IUserModel> userModelProvider, Provider<IBikeModel> bikeModelProvider) {
    return new MinePresenter_MembersInjector(userModelProvider, bikeModelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Each call takes a fresh value from both providers.
    injectUserModel(instance, userModelProvider.get());
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectUserModel(MinePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectBikeModel(MinePresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
