/*
 * Gives Dagger the StoreDetailContract.View that MineModule supplies. get() passes the stored
 * module to provideInstance, then to proxyProvideStoreDetailView, which makes the module call. No
 * value is cached here, so each get() asks the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideStoreDetailViewFactory implements Factory<StoreDetailContract.View> {
    /**
     * The factory's only state; assigned once and read by every get().
     */
    private final MineModule module;

    public MineModule_ProvideStoreDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public StoreDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static StoreDetailContract.View provideInstance(MineModule module) {
        return proxyProvideStoreDetailView(module);
    }

    public static MineModule_ProvideStoreDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideStoreDetailViewFactory(module);
    }

    /**
     * If provideStoreDetailView returns null, checkNotNull throws a NullPointerException with this
     * text instead of handing null on.
     */
    public static StoreDetailContract.View proxyProvideStoreDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideStoreDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
