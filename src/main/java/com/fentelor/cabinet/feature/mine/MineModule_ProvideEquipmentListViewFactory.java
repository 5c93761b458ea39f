/*
 * Adapts MineModule's EquipmentListContract.View to Dagger's Factory interface. get() hands the
 * stored module to provideInstance, which then calls proxyProvideEquipmentListView to query the
 * module. Nothing is remembered between calls, so each get() queries the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.maintain.EquipmentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideEquipmentListViewFactory implements Factory<EquipmentListContract.View> {
    private final MineModule module;

    public MineModule_ProvideEquipmentListViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public EquipmentListContract.View get() {
        return provideInstance(this.module);
    }

    public static EquipmentListContract.View provideInstance(MineModule module) {
        return proxyProvideEquipmentListView(module);
    }

    /**
     * Builds a factory bound to the given module, the same as calling the constructor directly.
     */
    public static MineModule_ProvideEquipmentListViewFactory create(MineModule module) {
        return new MineModule_ProvideEquipmentListViewFactory(module);
    }

    /**
     * Any null from provideEquipmentListView becomes a NullPointerException carrying this message.
     */
    public static EquipmentListContract.View proxyProvideEquipmentListView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideEquipmentListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
