/*
 * Adapts MineModule's SiteStoreContract.View to Dagger's Factory interface. get() delegates to
 * provideInstance, which calls proxyProvideSiteStoreView to query the stored module. There is no
 * caching, so repeated get() calls each reach the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.SiteStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideSiteStoreViewFactory implements Factory<SiteStoreContract.View> {
    private final MineModule module;

    public MineModule_ProvideSiteStoreViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public SiteStoreContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static counterpart of get() that takes the module directly.
     */
    public static SiteStoreContract.View provideInstance(MineModule module) {
        return proxyProvideSiteStoreView(module);
    }

    public static MineModule_ProvideSiteStoreViewFactory create(MineModule module) {
        return new MineModule_ProvideSiteStoreViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if provideSiteStoreView returns
     * null.
     */
    public static SiteStoreContract.View proxyProvideSiteStoreView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideSiteStoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
