/*
 * Lets Dagger obtain MineModule's SiteDetailContract.View. get() forwards the held module to
 * provideInstance, which reaches it through proxyProvideSiteDetailView. With no stored result,
 * each request calls provideSiteDetailView again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideSiteDetailViewFactory implements Factory<SiteDetailContract.View> {
    /**
     * Set once in the constructor; a null module fails only when get() calls into it.
     */
    private final MineModule module;

    public MineModule_ProvideSiteDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public SiteDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static SiteDetailContract.View provideInstance(MineModule module) {
        return proxyProvideSiteDetailView(module);
    }

    public static MineModule_ProvideSiteDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideSiteDetailViewFactory(module);
    }

    /**
     * If the module yields null, this throws a NullPointerException with the message and does not
     * return null.
     */
    public static SiteDetailContract.View proxyProvideSiteDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideSiteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
