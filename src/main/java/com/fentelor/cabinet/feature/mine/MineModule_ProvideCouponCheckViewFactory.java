/*
 * Returns the CouponCheckContract.View that MineModule provides, for Dagger. get() delegates to
 * the static provideInstance, which routes through proxyProvideCouponCheckView to the module. Each
 * request calls the module again, because the factory keeps no copy.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.coupon.CouponCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideCouponCheckViewFactory implements Factory<CouponCheckContract.View> {
    private final MineModule module;

    public MineModule_ProvideCouponCheckViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public CouponCheckContract.View get() {
        return provideInstance(this.module);
    }

    public static CouponCheckContract.View provideInstance(MineModule module) {
        return proxyProvideCouponCheckView(module);
    }

    /**
     * Static shortcut to the constructor, taking the same module that later get() calls read.
     */
    public static MineModule_ProvideCouponCheckViewFactory create(MineModule module) {
        return new MineModule_ProvideCouponCheckViewFactory(module);
    }

    /**
     * checkNotNull turns a null from provideCouponCheckView into an immediate NullPointerException
     * carrying this text.
     */
    public static CouponCheckContract.View proxyProvideCouponCheckView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideCouponCheckView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
