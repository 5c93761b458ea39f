package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.withdraw.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideWithdrawViewFactory implements Factory<WithdrawContract.View> {
    private final MineModule module;

    public MineModule_ProvideWithdrawViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public WithdrawContract.View get() {
        return provideInstance(this.module);
    }

    public static WithdrawContract.View provideInstance(MineModule module) {
        return proxyProvideWithdrawView(module);
    }

    public static MineModule_ProvideWithdrawViewFactory create(MineModule module) {
        return new MineModule_ProvideWithdrawViewFactory(module);
    }

    public static WithdrawContract.View proxyProvideWithdrawView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideWithdrawView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
