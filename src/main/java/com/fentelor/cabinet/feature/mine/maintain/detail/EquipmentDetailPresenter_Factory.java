/*
 * Builds EquipmentDetailPresenter instances for Dagger. The presenter is created from the view
 * alone, and then its three model fields are filled through the static setters of
 * EquipmentDetailPresenter_MembersInjector. The four providers are held from construction, and
 * each call to get() draws a fresh value from every one of them. The static create and
 * newEquipmentDetailPresenter methods let a component build the factory, or build a bare
 * presenter, without needing an instance of this class.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentDetailPresenter_Factory implements Factory<EquipmentDetailPresenter> {
  private final Provider<EquipmentDetailContract.View> mViewProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  private final Provider<IUserModel> userModelProvider;

  private final Provider<IMaintainModel> maintainModelProvider;

  public EquipmentDetailPresenter_Factory(
      Provider<EquipmentDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    this.mViewProvider = mViewProvider;
    this.bikeModelProvider = bikeModelProvider;
    this.userModelProvider = userModelProvider;
    this.maintainModelProvider = maintainModelProvider;
  }

  @Override
  public EquipmentDetailPresenter get() {
    // Delegates to the static provideInstance so that the component code and this instance share
    // one construction path.
    return provideInstance(mViewProvider, bikeModelProvider, userModelProvider, maintainModelProvider);
  }

  public static EquipmentDetailPresenter provideInstance(
      Provider<EquipmentDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    // The view goes to the constructor, while the bike, user and maintain models are set
    // afterwards in that order. Those fields are therefore still unset for the whole of the
    // constructor, and nothing that runs during construction may use them.
    EquipmentDetailPresenter instance = new EquipmentDetailPresenter(mViewProvider.get());
    EquipmentDetailPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
    EquipmentDetailPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    EquipmentDetailPresenter_MembersInjector.injectMaintainModel(instance, maintainModelProvider.get());
    return instance;
  }

  public static EquipmentDetailPresenter_Factory create(
      Provider<EquipmentDetailContract.View> mViewProvider,
      Provider<IBikeModel> bikeModelProvider,
      Provider<IUserModel> userModelProvider,
      Provider<IMaintainModel> maintainModelProvider) {
    return new EquipmentDetailPresenter_Factory(mViewProvider, bikeModelProvider, userModelProvider, maintainModelProvider);
  }

  /**
   * Only the constructor runs here. None of the three models is injected, so the caller must fill
   * them through the members injector before the presenter makes any request.
   */
  public static EquipmentDetailPresenter newEquipmentDetailPresenter(
      EquipmentDetailContract.View mView) {
    return new EquipmentDetailPresenter(mView);
  }
}
