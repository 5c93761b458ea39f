package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.store.fragment.StoreListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideStoreListViewFactory implements Factory<StoreListContract.View> {
    private final MineModule module;

    public MineModule_ProvideStoreListViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public StoreListContract.View get() {
        return provideInstance(this.module);
    }

    public static StoreListContract.View provideInstance(MineModule module) {
        return proxyProvideStoreListView(module);
    }

    public static MineModule_ProvideStoreListViewFactory create(MineModule module) {
        return new MineModule_ProvideStoreListViewFactory(module);
    }

    public static StoreListContract.View proxyProvideStoreListView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideStoreListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
