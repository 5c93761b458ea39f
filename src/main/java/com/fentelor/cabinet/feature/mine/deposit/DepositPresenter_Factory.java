/*
 * Builds DepositPresenter objects for Dagger from four providers. The view provider feeds the
 * constructor, and the user, bike and pay model providers are then written into the presenter's
 * fields through DepositPresenter_MembersInjector's static methods.
 */
package com.fentelor.cabinet.feature.mine.deposit;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositPresenter_Factory implements Factory<DepositPresenter> {
    private final Provider<DepositContract.View> mViewProvider;

    private final Provider<IUserModel> userModelProvider;

    private final Provider<IBikeModel> bikeModelProvider;

    private final Provider<IPayModel> payModelProvider;

    public DepositPresenter_Factory(
            Provider<DepositContract.View> mViewProvider,
            Provider<IUserModel> userModelProvider,
            Provider<IBikeModel> bikeModelProvider,
            Provider<IPayModel> payModelProvider) {
        this.mViewProvider = mViewProvider;
        this.userModelProvider = userModelProvider;
        this.bikeModelProvider = bikeModelProvider;
        this.payModelProvider = payModelProvider;
    }

    @Override
    public DepositPresenter get() {
        // Each call builds a new presenter, because the factory keeps no instance between calls.
        return provideInstance(
                mViewProvider, userModelProvider, bikeModelProvider, payModelProvider);
    }

    public static DepositPresenter provideInstance(
            Provider<DepositContract.View> mViewProvider,
            Provider<IUserModel> userModelProvider,
            Provider<IBikeModel> bikeModelProvider,
            Provider<IPayModel> payModelProvider) {
        // The view goes in through the constructor first, then the models are set in user, bike,
        // pay order, so the presenter is complete only after all four providers have been queried.
        DepositPresenter instance = new DepositPresenter(mViewProvider.get());
        DepositPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
        DepositPresenter_MembersInjector.injectBikeModel(instance, bikeModelProvider.get());
        DepositPresenter_MembersInjector.injectPayModel(instance, payModelProvider.get());

        return instance;
    }

    public static DepositPresenter_Factory create(
            Provider<DepositContract.View> mViewProvider,
            Provider<IUserModel> userModelProvider,
            Provider<IBikeModel> bikeModelProvider,
            Provider<IPayModel> payModelProvider) {
        return new DepositPresenter_Factory(
                mViewProvider, userModelProvider, bikeModelProvider, payModelProvider);
    }

    /**
     * Only the view is set here; the three model fields stay null until injectMembers or the
     * static inject methods run on the instance.
     */
    public static DepositPresenter newDepositPresenter(DepositContract.View view) {
        return new DepositPresenter(view);
    }
}
