/*
 * Supplies MineModule's PackageCheckContract.View to Dagger. get() passes the held module to
 * provideInstance, which reaches it through proxyProvidePackageCheckView. Because the factory
 * stores only the module, each get() makes a new call to providePackageCheckView.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.packages.PackageCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvidePackageCheckViewFactory implements Factory<PackageCheckContract.View> {
    /**
     * Assigned once in the constructor; a null module shows up only as a NullPointerException
     * inside get().
     */
    private final MineModule module;

    public MineModule_ProvidePackageCheckViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public PackageCheckContract.View get() {
        return provideInstance(this.module);
    }

    public static PackageCheckContract.View provideInstance(MineModule module) {
        return proxyProvidePackageCheckView(module);
    }

    public static MineModule_ProvidePackageCheckViewFactory create(MineModule module) {
        return new MineModule_ProvidePackageCheckViewFactory(module);
    }

    /**
     * If providePackageCheckView yields null, this throws a NullPointerException with the message
     * rather than returning it.
     */
    public static PackageCheckContract.View proxyProvidePackageCheckView(MineModule instance) {
        return Preconditions.checkNotNull(instance.providePackageCheckView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
