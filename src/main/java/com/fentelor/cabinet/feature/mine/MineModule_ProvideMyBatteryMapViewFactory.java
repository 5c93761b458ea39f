/*
 * Exposes MineModule's MyBatteryMapContract.View as a Dagger Factory. Control runs get() →
 * provideInstance → proxyProvideMyBatteryMapView → module. The factory keeps no result, so each
 * call goes back to provideMyBatteryMapView.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMyBatteryMapViewFactory implements Factory<MyBatteryMapContract.View> {
    private final MineModule module;

    public MineModule_ProvideMyBatteryMapViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public MyBatteryMapContract.View get() {
        return provideInstance(this.module);
    }

    public static MyBatteryMapContract.View provideInstance(MineModule module) {
        return proxyProvideMyBatteryMapView(module);
    }

    /**
     * Convenience creator with the same effect as the constructor; it binds the module that all
     * later get() calls use.
     */
    public static MineModule_ProvideMyBatteryMapViewFactory create(MineModule module) {
        return new MineModule_ProvideMyBatteryMapViewFactory(module);
    }

    /**
     * A null returned by the module is turned into a NullPointerException carrying this message.
     */
    public static MyBatteryMapContract.View proxyProvideMyBatteryMapView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMyBatteryMapView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
