/*
 * Dagger's provider of ApplyRefundContract.View, bound to one MineModule. create wraps the module,
 * and get delegates through provideInstance to proxyProvideApplyRefundView. That method asks the
 * module on every call and rejects a null result with a NullPointerException, which happens
 * whenever the module was built through a constructor other than the ApplyRefundContract.View one.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.refund.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideApplyRefundViewFactory implements Factory<ApplyRefundContract.View> {
    private final MineModule module;

    public MineModule_ProvideApplyRefundViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public ApplyRefundContract.View get() {
        return provideInstance(this.module);
    }

    public static ApplyRefundContract.View provideInstance(MineModule module) {
        return proxyProvideApplyRefundView(module);
    }

    public static MineModule_ProvideApplyRefundViewFactory create(MineModule module) {
        return new MineModule_ProvideApplyRefundViewFactory(module);
    }

    public static ApplyRefundContract.View proxyProvideApplyRefundView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideApplyRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
