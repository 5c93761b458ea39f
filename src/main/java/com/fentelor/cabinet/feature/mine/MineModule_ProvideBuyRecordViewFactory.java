/*
 * Dagger Factory for BuyRecordContract.View, taking its value from the stored MineModule alone.
 * get() reaches provideBuyRecordView through provideInstance and the static proxy on every call,
 * so nothing is cached here. A null view is refused with NullPointerException and the message
 * shown.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideBuyRecordViewFactory implements Factory<BuyRecordContract.View> {
    private final MineModule module;

    public MineModule_ProvideBuyRecordViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public BuyRecordContract.View get() {
        return provideInstance(this.module);
    }

    public static BuyRecordContract.View provideInstance(MineModule module) {
        return proxyProvideBuyRecordView(module);
    }

    public static MineModule_ProvideBuyRecordViewFactory create(MineModule module) {
        return new MineModule_ProvideBuyRecordViewFactory(module);
    }

    /**
     * Callers holding just a module can use this static route; it keeps the same null check.
     */
    public static BuyRecordContract.View proxyProvideBuyRecordView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideBuyRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
