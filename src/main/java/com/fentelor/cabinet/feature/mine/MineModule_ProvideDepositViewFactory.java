/*
 * Provides the DepositContract.View that MineModule supplies to Dagger. get() forwards the held
 * module to provideInstance, which forwards it to proxyProvideDepositView for the actual module
 * call. Since no result is kept, every get() calls the module anew.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.deposit.DepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideDepositViewFactory implements Factory<DepositContract.View> {
    private final MineModule module;

    public MineModule_ProvideDepositViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public DepositContract.View get() {
        return provideInstance(this.module);
    }

    public static DepositContract.View provideInstance(MineModule module) {
        return proxyProvideDepositView(module);
    }

    public static MineModule_ProvideDepositViewFactory create(MineModule module) {
        return new MineModule_ProvideDepositViewFactory(module);
    }

    /**
     * If provideDepositView returns null, checkNotNull throws a NullPointerException with the text
     * shown.
     */
    public static DepositContract.View proxyProvideDepositView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideDepositView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
