/*
 * Fills the bike, user and maintain model fields of an existing EquipmentDetailPresenter.
 * injectMembers pulls one value from each held provider, while the static inject methods let a
 * factory write a single field directly. Both paths assign the fields by plain writes.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentDetailPresenter_MembersInjector implements MembersInjector<EquipmentDetailPresenter> {
  private final Provider<IBikeModel> bikeModelProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public EquipmentDetailPresenter_MembersInjector(
      Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.bikeModelProvider = bikeModelProvider;
    this.userModelProvider = userModelProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  public static MembersInjector<EquipmentDetailPresenter> create(
      Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new EquipmentDetailPresenter_MembersInjector(bikeModelProvider, userModelProvider, maintainModelProvider);
  }

  @Override
  public void injectMembers(EquipmentDetailPresenter instance) {
    // Each call draws a new value from every provider. Whether presenters end up sharing a model
    // therefore depends on how those providers are scoped, not on anything in this class.
    injectBikeModel(instance, bikeModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectMaintainModel(instance, maintainModelProvider.get());
  }

  public static void injectBikeModel(EquipmentDetailPresenter instance, IBikeModel bikeModel) {
    // A direct field write, so the presenter fields must stay non-private and inside this package.
    // Making them private would break this assignment.
    instance.bikeModel = bikeModel;
  }

  public static void injectUserModel(EquipmentDetailPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectMaintainModel(EquipmentDetailPresenter instance,
      IMaintainModel maintainModel) {
    instance.maintainModel = maintainModel;
  }
}
