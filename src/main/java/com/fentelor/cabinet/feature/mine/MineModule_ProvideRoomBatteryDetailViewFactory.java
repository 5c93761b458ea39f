/*
 * Wraps MineModule's RoomBatteryDetailContract.View so Dagger can request it. get() delegates to
 * provideInstance, which calls proxyProvideRoomBatteryDetailView with the stored module to make
 * the actual module call. No result is kept between calls, so each get() asks the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideRoomBatteryDetailViewFactory implements Factory<RoomBatteryDetailContract.View> {
    private final MineModule module;

    public MineModule_ProvideRoomBatteryDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public RoomBatteryDetailContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static form of get(); needs only a module, not a factory instance.
     */
    public static RoomBatteryDetailContract.View provideInstance(MineModule module) {
        return proxyProvideRoomBatteryDetailView(module);
    }

    public static MineModule_ProvideRoomBatteryDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideRoomBatteryDetailViewFactory(module);
    }

    /**
     * checkNotNull rejects a null from provideRoomBatteryDetailView by throwing a
     * NullPointerException with this text, so the graph never receives null.
     */
    public static RoomBatteryDetailContract.View proxyProvideRoomBatteryDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideRoomBatteryDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
