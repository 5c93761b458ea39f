/*
 * Provides the MineContract.View from MineModule to Dagger. get() passes the stored module to
 * provideInstance, and from there to proxyProvideMineView, which makes the module call. With
 * nothing cached, every get() calls the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.fragment.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
    /**
     * Set once in the constructor; a null here fails only when get() runs.
     */
    private final MineModule module;

    public MineModule_ProvideMineViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public MineContract.View get() {
        return provideInstance(this.module);
    }

    public static MineContract.View provideInstance(MineModule module) {
        return proxyProvideMineView(module);
    }

    public static MineModule_ProvideMineViewFactory create(MineModule module) {
        return new MineModule_ProvideMineViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this text if provideMineView returns null.
     */
    public static MineContract.View proxyProvideMineView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
