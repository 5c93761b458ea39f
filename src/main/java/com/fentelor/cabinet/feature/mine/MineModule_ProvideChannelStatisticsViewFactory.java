/*
 * Dagger Factory for ChannelStatisticsContract.View with the MineModule as its only input. get()
 * flows through provideInstance to the static proxy, which calls provideChannelStatisticsView on
 * that module on each request. The factory caches nothing, and a null from the module triggers
 * NullPointerException with the message shown.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideChannelStatisticsViewFactory implements Factory<ChannelStatisticsContract.View> {
    private final MineModule module;

    public MineModule_ProvideChannelStatisticsViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public ChannelStatisticsContract.View get() {
        return provideInstance(this.module);
    }

    public static ChannelStatisticsContract.View provideInstance(MineModule module) {
        return proxyProvideChannelStatisticsView(module);
    }

    public static MineModule_ProvideChannelStatisticsViewFactory create(MineModule module) {
        return new MineModule_ProvideChannelStatisticsViewFactory(module);
    }

    /**
     * Static entry point for code that has a module but no factory; it runs the same null check.
     */
    public static ChannelStatisticsContract.View proxyProvideChannelStatisticsView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideChannelStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
