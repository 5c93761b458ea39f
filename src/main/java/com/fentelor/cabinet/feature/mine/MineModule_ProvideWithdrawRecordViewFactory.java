package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideWithdrawRecordViewFactory implements Factory<WithdrawRecordContract.View> {
    private final MineModule module;

    public MineModule_ProvideWithdrawRecordViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public WithdrawRecordContract.View get() {
        return provideInstance(this.module);
    }

    public static WithdrawRecordContract.View provideInstance(MineModule module) {
        return proxyProvideWithdrawRecordView(module);
    }

    public static MineModule_ProvideWithdrawRecordViewFactory create(MineModule module) {
        return new MineModule_ProvideWithdrawRecordViewFactory(module);
    }

    public static WithdrawRecordContract.View proxyProvideWithdrawRecordView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideWithdrawRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
