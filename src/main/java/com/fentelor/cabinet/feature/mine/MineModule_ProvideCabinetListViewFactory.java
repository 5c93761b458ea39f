/*
 * Dagger Factory for CabinetListContract.View that depends only on the MineModule passed in. Each
 * get() calls provideInstance, then the static proxy, which invokes the module's
 * provideCabinetListView again. No value is kept between calls, and a null from the module makes
 * checkNotNull throw NullPointerException.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideCabinetListViewFactory implements Factory<CabinetListContract.View> {
    private final MineModule module;

    public MineModule_ProvideCabinetListViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public CabinetListContract.View get() {
        return provideInstance(this.module);
    }

    public static CabinetListContract.View provideInstance(MineModule module) {
        return proxyProvideCabinetListView(module);
    }

    public static MineModule_ProvideCabinetListViewFactory create(MineModule module) {
        return new MineModule_ProvideCabinetListViewFactory(module);
    }

    /**
     * The static form serves callers without a factory instance and performs the same null check.
     */
    public static CabinetListContract.View proxyProvideCabinetListView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideCabinetListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
