/*
 * Lets Dagger obtain MineModule's OrderDetailContract.View. get() hands the stored module to
 * provideInstance, which calls proxyProvideOrderDetailView to query it. The factory holds no
 * result, so each request reaches the module once more.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
    /**
     * Set once in the constructor; every get() call reads it.
     */
    private final MineModule module;

    public MineModule_ProvideOrderDetailViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static OrderDetailContract.View provideInstance(MineModule module) {
        return proxyProvideOrderDetailView(module);
    }

    public static MineModule_ProvideOrderDetailViewFactory create(MineModule module) {
        return new MineModule_ProvideOrderDetailViewFactory(module);
    }

    /**
     * If the module returns null, this throws a NullPointerException with the message and does not
     * pass null on.
     */
    public static OrderDetailContract.View proxyProvideOrderDetailView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
