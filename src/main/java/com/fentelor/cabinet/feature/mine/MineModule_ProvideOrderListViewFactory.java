/*
 * Exposes MineModule's OrderListContract.View to Dagger. Control goes get() → provideInstance →
 * proxyProvideOrderListView → module.provideOrderListView(). No result is kept, so repeated get()
 * calls reach the module every time.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.order.fragment.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideOrderListViewFactory implements Factory<OrderListContract.View> {
    private final MineModule module;

    public MineModule_ProvideOrderListViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public OrderListContract.View get() {
        return provideInstance(this.module);
    }

    public static OrderListContract.View provideInstance(MineModule module) {
        return proxyProvideOrderListView(module);
    }

    /**
     * Creator equivalent to the constructor, binding the module used by all later get() calls.
     */
    public static MineModule_ProvideOrderListViewFactory create(MineModule module) {
        return new MineModule_ProvideOrderListViewFactory(module);
    }

    /**
     * A null from the module triggers a NullPointerException with this text via checkNotNull.
     */
    public static OrderListContract.View proxyProvideOrderListView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
