/*
 * Supplies the FaultAlarmContract.View that MineModule creates to Dagger. Requests flow from get()
 * through provideInstance into proxyProvideFaultAlarmView, which calls the module. The factory
 * stores nothing, so every call reaches provideFaultAlarmView again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideFaultAlarmViewFactory implements Factory<FaultAlarmContract.View> {
    private final MineModule module;

    public MineModule_ProvideFaultAlarmViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public FaultAlarmContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static entry that bypasses a factory instance and returns the same as get() for this module.
     */
    public static FaultAlarmContract.View provideInstance(MineModule module) {
        return proxyProvideFaultAlarmView(module);
    }

    public static MineModule_ProvideFaultAlarmViewFactory create(MineModule module) {
        return new MineModule_ProvideFaultAlarmViewFactory(module);
    }

    /**
     * A null from the module triggers checkNotNull's NullPointerException with this text.
     */
    public static FaultAlarmContract.View proxyProvideFaultAlarmView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideFaultAlarmView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
