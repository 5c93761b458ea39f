/*
 * Adapts MineModule's MyPackageContract.View to Dagger's Factory interface. Calls pass get() →
 * provideInstance → proxyProvideMyPackageView → module.providePackage call. With no stored value,
 * every get() reaches the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.packages.my.MyPackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMyPackageViewFactory implements Factory<MyPackageContract.View> {
    private final MineModule module;

    public MineModule_ProvideMyPackageViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public MyPackageContract.View get() {
        return provideInstance(this.module);
    }

    public static MyPackageContract.View provideInstance(MineModule module) {
        return proxyProvideMyPackageView(module);
    }

    /**
     * Same as calling the constructor; binds the module that later get() calls read.
     */
    public static MineModule_ProvideMyPackageViewFactory create(MineModule module) {
        return new MineModule_ProvideMyPackageViewFactory(module);
    }

    /**
     * A null from provideMyPackageView becomes a NullPointerException with this message.
     */
    public static MyPackageContract.View proxyProvideMyPackageView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMyPackageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
