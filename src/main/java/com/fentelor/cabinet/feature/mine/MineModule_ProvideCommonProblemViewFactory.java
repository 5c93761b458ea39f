/*
 * Hands Dagger the CommonProblemContract.View held by MineModule. get() passes the stored module
 * to provideInstance, which calls proxyProvideCommonProblemView, and that method asks the module.
 * Nothing is cached here, so every get() calls the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideCommonProblemViewFactory implements Factory<CommonProblemContract.View> {
    private final MineModule module;

    public MineModule_ProvideCommonProblemViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public CommonProblemContract.View get() {
        return provideInstance(this.module);
    }

    public static CommonProblemContract.View provideInstance(MineModule module) {
        return proxyProvideCommonProblemView(module);
    }

    public static MineModule_ProvideCommonProblemViewFactory create(MineModule module) {
        return new MineModule_ProvideCommonProblemViewFactory(module);
    }

    /**
     * If provideCommonProblemView returns null, checkNotNull throws a NullPointerException with
     * this message, so callers never receive null.
     */
    public static CommonProblemContract.View proxyProvideCommonProblemView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideCommonProblemView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
