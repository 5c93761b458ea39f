/*
 * Gives Dagger the FaultReportContract.View from MineModule. get() passes the held module to
 * provideInstance, which reaches the module through proxyProvideFaultReportView. There is no
 * caching at this level, so each get() calls the module once.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideFaultReportViewFactory implements Factory<FaultReportContract.View> {
    /**
     * Fixed at construction; every later get() depends on it.
     */
    private final MineModule module;

    public MineModule_ProvideFaultReportViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public FaultReportContract.View get() {
        return provideInstance(this.module);
    }

    public static FaultReportContract.View provideInstance(MineModule module) {
        return proxyProvideFaultReportView(module);
    }

    public static MineModule_ProvideFaultReportViewFactory create(MineModule module) {
        return new MineModule_ProvideFaultReportViewFactory(module);
    }

    /**
     * If provideFaultReportView returns null, this throws a NullPointerException with the message
     * and does not return.
     */
    public static FaultReportContract.View proxyProvideFaultReportView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideFaultReportView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
