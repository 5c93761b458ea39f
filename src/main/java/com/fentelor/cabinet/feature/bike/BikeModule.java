/*
 * Holds one bike-feature view handed in at construction and exposes it through three @Provides
 * methods, one per view contract. Each constructor fills only its own field and leaves the other
 * two null. A module built for one screen therefore returns null from the other two providers, and
 * the matching factories' null checks then throw NullPointerException. The component must be built
 * with the constructor that matches the screen it injects.
 */
package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmContract;
import com.fentelor.cabinet.feature.bike.fragment.BikeContract;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindContract;

import dagger.Module;
import dagger.Provides;

/**
 * <p>Description: 自行车功能 Module
 **/
@Module
public class BikeModule {
    private BikeContract.View mBikeView;
    private ManualBindContract.View mManualBindView;
    private BindConfirmContract.View mManualBindConfirmView;

    /********************************* Fragment *******************************/

    /** 自行车界面 */
    public BikeModule(BikeContract.View view) {
        mBikeView = view;
    }

    @Provides
    public BikeContract.View provideBikeView() {
        return mBikeView;
    }


    /********************************* Activity *******************************/

    /** 手动绑定 */
    public BikeModule(ManualBindContract.View view) {
        mManualBindView = view;
    }

    @Provides
    public ManualBindContract.View provideManualBindView() {
        return mManualBindView;
    }

    /** 绑定确认 */
    public BikeModule(BindConfirmContract.View view) {
        mManualBindConfirmView = view;
    }

    @Provides
    public BindConfirmContract.View provideManualBindConfirmView() {
        return mManualBindConfirmView;
    }
}
