/*
 * Supplies the RoomDetailContract.View from MineModule to Dagger. get() hands the stored module to
 * provideInstance, and that forwards it to proxyProvideRoomDetailView, which calls the module. The
 * factory caches nothing, so every get() reaches the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideRoomDetailViewFactory implements Factory<RoomDetailContract.View> {
    /**
     * The factory's only state; fixed at construction and read on every get().
     */
    private final MineModule module;

    public MineModule_ProvideRoomDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public RoomDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static RoomDetailContract.View provideInstance(MineModule module) {
        return proxyProvideRoomDetailView(module);
    }

    public static MineModule_ProvideRoomDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideRoomDetailViewFactory(module);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with this message.
     */
    public static RoomDetailContract.View proxyProvideRoomDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideRoomDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
