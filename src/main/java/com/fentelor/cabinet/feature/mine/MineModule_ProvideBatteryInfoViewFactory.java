/*
 * Dagger Factory for BatteryInfoContract.View, backed only by the MineModule it was built with.
 * Each get() goes through provideInstance to the static proxy, which asks the module's
 * provideBatteryInfoView anew. It keeps nothing between calls and throws NullPointerException with
 * the given message if the module returns null.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideBatteryInfoViewFactory implements Factory<BatteryInfoContract.View> {
    private final MineModule module;

    public MineModule_ProvideBatteryInfoViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public BatteryInfoContract.View get() {
        return provideInstance(this.module);
    }

    public static BatteryInfoContract.View provideInstance(MineModule module) {
        return proxyProvideBatteryInfoView(module);
    }

    public static MineModule_ProvideBatteryInfoViewFactory create(MineModule module) {
        return new MineModule_ProvideBatteryInfoViewFactory(module);
    }

    /**
     * Static form of the same call, usable without creating the factory.
     */
    public static BatteryInfoContract.View proxyProvideBatteryInfoView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideBatteryInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
