/*
 * Fills DepositPresenter's three injected model fields from providers, either all at once through
 * injectMembers or one at a time through the static inject methods that the factory calls. It
 * writes the package-visible fields directly, so it has to stay in the presenter's package.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositPresenter_MembersInjector
        implements MembersInjector<DepositPresenter> {
    private final Provider<IUserModel> userModelProvider;

    private final Provider<IBikeModel> bikeModelProvider;

    private final Provider<IPayModel> payModelProvider;

    public DepositPresenter_MembersInjector(
            Provider<IUserModel> userModelProvider,
            Provider<IBikeModel> bikeModelProvider,
            Provider<IPayModel> payModelProvider) {
        this.userModelProvider = userModelProvider;
        this.bikeModelProvider = bikeModelProvider;
        this.payModelProvider = payModelProvider;
    }

    public static MembersInjector<DepositPresenter> create(
            Provider<IUserModel> userModelProvider,
            Provider<IBikeModel> bikeModelProvider,
            Provider<IPayModel> payModelProvider) {
        return new DepositPresenter_MembersInjector(
                userModelProvider, bikeModelProvider, payModelProvider);
    }

    @Override
    public void injectMembers(DepositPresenter instance) {
        // Each call asks every provider for a value again, so what gets injected depends on each
        // provider's own scoping.
        injectUserModel(instance, userModelProvider.get());
        injectBikeModel(instance, bikeModelProvider.get());
        injectPayModel(instance, payModelProvider.get());
    }

    /**
     * Plain field assignment with no null check; passing null leaves the model unset, and a later
     * request would then throw when it uses it.
     */
    public static void injectUserModel(DepositPresenter instance, IUserModel userModel) {
        instance.userModel = userModel;
    }

    public static void injectBikeModel(DepositPresenter instance, IBikeModel bikeModel) {
        instance.bikeModel = bikeModel;
    }

    public static void injectPayModel(DepositPresenter instance, IPayModel payModel) {
        instance.payModel = payModel;
    }
}
