/*
 * Supplies the SiteListContract.View made by MineModule to Dagger. The chain runs get() →
 * provideInstance → proxyProvideSiteListView → module. The factory keeps no result, so every get()
 * calls the module once more.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.fragment.SiteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideSiteListViewFactory implements Factory<SiteListContract.View> {
    private final MineModule module;

    public MineModule_ProvideSiteListViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public SiteListContract.View get() {
        return provideInstance(this.module);
    }

    public static SiteListContract.View provideInstance(MineModule module) {
        return proxyProvideSiteListView(module);
    }

    /**
     * Same as the constructor; binds the module that all later get() calls read.
     */
    public static MineModule_ProvideSiteListViewFactory create(MineModule module) {
        return new MineModule_ProvideSiteListViewFactory(module);
    }

    /**
     * A null from provideSiteListView becomes a NullPointerException carrying this text.
     */
    public static SiteListContract.View proxyProvideSiteListView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideSiteListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
