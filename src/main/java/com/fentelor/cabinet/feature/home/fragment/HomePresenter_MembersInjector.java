/*
 * Sets the user-model and bike-model fields of a HomePresenter that already exists, using two
 * providers. injectMembers takes one value from each provider, user model first, and passes each
 * to a static setter. Other code can call the setters directly to set a single field. The setters
 * assign the fields directly, so those fields must stay visible within this package.
 */
package com.fentelor.cabinet.feature.home.fragment;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<IUserModel> userModelProvider;

  private final Provider<IBikeModel> bikeModelProvider;

  public HomePresenter_MembersInjector(Provider<IUserModel> userModelProvider,
      Provider<IBikeModel> bikeModelProvider) {
    this.userModelProvider = userModelProvider;
    this.bikeModelProvider = bikeModelProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<IUserModel> userModelProvider,
      Provider<IBikeModel> bikeModelProvider) {
    return new HomePresenter_MembersInjector(userModelProvider, bikeModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each call asks the provider again, so whether two presenters share one model depends on how
    // the provider scopes its values.
    injectUserModel(instance, userModelProvider.get());
    injectBikeModel(instance, bikeModelProvider.get());
  }

  public static void injectUserModel(HomePresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectBikeModel(HomePresenter instance, IBikeModel bikeModel) {
    instance.bikeModel = bikeModel;
  }
}
