/*
 * Dagger Factory that supplies BatteryDetailContract.View from the MineModule given at
 * construction, with no other dependencies. get() passes through provideInstance to the static
 * proxy, which calls provideBatteryDetailView on the module every time. It stores no result, and a
 * null from the module raises NullPointerException with the message shown.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.battery.BatteryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideBatteryDetailViewFactory implements Factory<BatteryDetailContract.View> {
    private final MineModule module;

    public MineModule_ProvideBatteryDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public BatteryDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static BatteryDetailContract.View provideInstance(MineModule module) {
        return proxyProvideBatteryDetailView(module);
    }

    public static MineModule_ProvideBatteryDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideBatteryDetailViewFactory(module);
    }

    /**
     * Static path for callers that hold a module but no factory; it applies the same null check.
     */
    public static BatteryDetailContract.View proxyProvideBatteryDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideBatteryDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
