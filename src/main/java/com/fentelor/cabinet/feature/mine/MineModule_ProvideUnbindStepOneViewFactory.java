package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideUnbindStepOneViewFactory implements Factory<UnbindStepOneContract.View> {
    private final MineModule module;

    public MineModule_ProvideUnbindStepOneViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public UnbindStepOneContract.View get() {
        return provideInstance(this.module);
    }

    public static UnbindStepOneContract.View provideInstance(MineModule module) {
        return proxyProvideUnbindStepOneView(module);
    }

    public static MineModule_ProvideUnbindStepOneViewFactory create(MineModule module) {
        return new MineModule_ProvideUnbindStepOneViewFactory(module);
    }

    public static UnbindStepOneContract.View proxyProvideUnbindStepOneView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideUnbindStepOneView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
