/*
 * Lets Dagger obtain MineModule's EquipmentDetailContract.View. Control passes get() →
 * provideInstance → proxyProvideEquipmentDetailView → module.provideEquipmentDetailView(). With no
 * caching here, each get() yields whatever the module returns on that call.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideEquipmentDetailViewFactory implements Factory<EquipmentDetailContract.View> {
    /**
     * Set once at construction and read by every get(); a null module surfaces only as a
     * NullPointerException when get() runs.
     */
    private final MineModule module;

    public MineModule_ProvideEquipmentDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public EquipmentDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static EquipmentDetailContract.View provideInstance(MineModule module) {
        return proxyProvideEquipmentDetailView(module);
    }

    public static MineModule_ProvideEquipmentDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideEquipmentDetailViewFactory(module);
    }

    /**
     * checkNotNull rejects a null view from the module by throwing a NullPointerException with
     * this message.
     */
    public static EquipmentDetailContract.View proxyProvideEquipmentDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideEquipmentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
