/*
 * Supplies the CouponCentreContract.View from MineModule through Dagger's Factory interface. The
 * call goes get() → provideInstance → proxyProvideCouponCentreView → module. There is no stored
 * result, so each call reaches the module once more.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.coupon.CouponCentreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideCouponCentreViewFactory implements Factory<CouponCentreContract.View> {
    /**
     * Set once in the constructor and never checked; a null module fails only when get() first
     * calls into it.
     */
    private final MineModule module;

    public MineModule_ProvideCouponCentreViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public CouponCentreContract.View get() {
        return provideInstance(this.module);
    }

    public static CouponCentreContract.View provideInstance(MineModule module) {
        return proxyProvideCouponCentreView(module);
    }

    public static MineModule_ProvideCouponCentreViewFactory create(MineModule module) {
        return new MineModule_ProvideCouponCentreViewFactory(module);
    }

    /**
     * Throws a NullPointerException with the message when the module's method yields null.
     */
    public static CouponCentreContract.View proxyProvideCouponCentreView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideCouponCentreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
