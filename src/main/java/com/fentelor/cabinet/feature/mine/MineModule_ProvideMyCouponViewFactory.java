/*
 * Gives Dagger the MyCouponContract.View held by MineModule. get() calls provideInstance with the
 * stored module, which calls proxyProvideMyCouponView to make the module call. This class caches
 * nothing, so each get() asks the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.coupon.MyCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMyCouponViewFactory implements Factory<MyCouponContract.View> {
    /**
     * The only state of the factory; assigned once and never null-checked here.
     */
    private final MineModule module;

    public MineModule_ProvideMyCouponViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public MyCouponContract.View get() {
        return provideInstance(this.module);
    }

    public static MyCouponContract.View provideInstance(MineModule module) {
        return proxyProvideMyCouponView(module);
    }

    public static MineModule_ProvideMyCouponViewFactory create(MineModule module) {
        return new MineModule_ProvideMyCouponViewFactory(module);
    }

    /**
     * checkNotNull rejects a null view from provideMyCouponView with a NullPointerException
     * carrying this text.
     */
    public static MyCouponContract.View proxyProvideMyCouponView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMyCouponView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
