/*
 * Supplies the NameAuthContract.View that MineModule provides to Dagger. get() delegates to
 * provideInstance, which routes the stored module into proxyProvideNameAuthView for the actual
 * call. Nothing is cached, so each get() calls the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.auth.NameAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideNameAuthViewFactory implements Factory<NameAuthContract.View> {
    private final MineModule module;

    public MineModule_ProvideNameAuthViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public NameAuthContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static path giving the same result as get() for a given module.
     */
    public static NameAuthContract.View provideInstance(MineModule module) {
        return proxyProvideNameAuthView(module);
    }

    public static MineModule_ProvideNameAuthViewFactory create(MineModule module) {
        return new MineModule_ProvideNameAuthViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this text when provideNameAuthView returns
     * null.
     */
    public static NameAuthContract.View proxyProvideNameAuthView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideNameAuthView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
