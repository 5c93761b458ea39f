/*
 * Provides the OrderContract.View from MineModule through Dagger's Factory interface. get()
 * forwards the stored module to provideInstance, then to proxyProvideOrderView, which calls the
 * module. There is no caching here, so every get() calls the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
    private final MineModule module;

    public MineModule_ProvideOrderViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public OrderContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static counterpart of get() that takes the module as an argument.
     */
    public static OrderContract.View provideInstance(MineModule module) {
        return proxyProvideOrderView(module);
    }

    public static MineModule_ProvideOrderViewFactory create(MineModule module) {
        return new MineModule_ProvideOrderViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if provideOrderView returns
     * null.
     */
    public static OrderContract.View proxyProvideOrderView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
