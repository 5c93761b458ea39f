/*
 * Supplies the MyBatteryContract.View made by MineModule to Dagger. get() forwards the held module
 * through provideInstance to proxyProvideMyBatteryView, where the module is called. No caching
 * happens here, so repeated get() calls query the module repeatedly.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMyBatteryViewFactory implements Factory<MyBatteryContract.View> {
    private final MineModule module;

    public MineModule_ProvideMyBatteryViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public MyBatteryContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static form of get() that takes the module directly.
     */
    public static MyBatteryContract.View provideInstance(MineModule module) {
        return proxyProvideMyBatteryView(module);
    }

    public static MineModule_ProvideMyBatteryViewFactory create(MineModule module) {
        return new MineModule_ProvideMyBatteryViewFactory(module);
    }

    /**
     * If provideMyBatteryView yields null, checkNotNull throws a NullPointerException with this
     * message.
     */
    public static MyBatteryContract.View proxyProvideMyBatteryView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMyBatteryView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
